/*
 * AppActivity implements these and passes itself to Reward.getInstance to receive them.
 */
package org.cocos2dx.javascript;

/**
 * Callbacks for a rewarded video being rewarded, opened, or closed.
 */
public interface RewardListener {
	public void onReward(int amount);
	public void onRewardOpened();
	public void onRewardClosed(int amount);
}
