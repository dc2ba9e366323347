// Stand-in for the ad SDK's AdListener: the app overrides onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
