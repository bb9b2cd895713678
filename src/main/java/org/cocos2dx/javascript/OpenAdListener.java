/*
 * Callbacks that report three outcomes: shown, failed and dismissed.
 */
package org.cocos2dx.javascript;

public interface OpenAdListener {
	public void Showed();
	public void Failed();
	public void Dismissed();
}
