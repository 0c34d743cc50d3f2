package com.evrizo.drawing.ad;

/**
 * Posted when the page ad closes or fails to load; the screen that asked for it then runs
 * onAdFinished.
 */
public class AdCloseEvent {
}
