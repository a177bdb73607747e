/*
 * Shows the splash layout without a title bar, then starts a separate thread that is given the
 * activity, so onCreate returns without blocking the UI thread.
 */
package com.cyrano;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.gospelsongsforkids.R;

import unnamed.SplashDelayThread;

public class Splash_Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	//To hide title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		   setContentView(R.layout.splash_activity);
		   // Start the splash delay thread
		   SplashDelayThread bg=new SplashDelayThread(this);
				bg.start();
		   	     }
	}
