package com.evrizo.drawing.ad;

/**
 * Posted when the interstitial ad closes.
 */
public class AdDialogCloseEvent {
}
