// Stand-in for Google Mobile Ads (an ad service, not served here): an error in showing an ad.
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the library's AdError.
 */
public class AdError {
}
