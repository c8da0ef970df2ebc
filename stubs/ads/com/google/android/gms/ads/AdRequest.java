// Stand-in for the Google Mobile Ads AdRequest, which no registry here serves: only the members
// the app calls. It carries nothing and fetches nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
