package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network's personalisation prompt of the dislike dialog; the placeholder ads
 * carry none.
 */
public class PersonalizationPrompt {
}
