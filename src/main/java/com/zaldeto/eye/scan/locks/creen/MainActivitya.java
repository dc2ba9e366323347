/*
 * Runs the fullscreen scan screen. A short tap on the inner image plays an error sound and tells
 * the user to hold. A long press vibrates, starts rotation animations and a sound, and arms a
 * six-second MyCounter whose onFinish opens ProcessingActivitya and closes this screen. Banner and
 * interstitial ads are requested in onCreate, and InterstitialAdListener shows the interstitial as
 * soon as it loads. Players, animations and views are fields because the listeners and the timer
 * use them after onCreate returns, and the back key leads to an exit dialog rather than closing
 * the screen directly.
 */
package com.zaldeto.eye.scan.locks.creen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivitya extends Activity{
	private InterstitialAd interstitial;
	private AdView adView;
	TextView tv;
	Animation animBlink;
	ImageView finger;
	AnimationSet set;
	 Animation animRotate;
	ImageView splash;
	LinearLayout lv;
	ImageView imageIn;
  
	private ImageView mScanner;
	boolean check=false;
MediaPlayer mp1,mp2;
MyCounter timer;
Typeface face;
private Animation mAnimation;
private ImageView thumbh;

	/**
	 * Left empty so the default back handling does not close the screen; the back key itself is
	 * handled by the exit dialog in onKeyDown.
	 */
	@Override
	public void onBackPressed() {
		// do nothing
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mainfinal);
		 // Look up the AdView as a resource and load a request.
		  adView = (AdView) this.findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  adView.loadAd(adRequest);
	        
	       
	        // The listener set below shows the interstitial from onAdLoaded, so it appears over
	        // this screen as soon as loading finishes.
	        interstitial = new InterstitialAd(MainActivitya.this);
			interstitial.setAdUnitId(getString(R.string.adInterstitialId));
			AdRequest adRequesti= new AdRequest.Builder().build();
			interstitial.loadAd(adRequesti);
			
			interstitial.setAdListener(new InterstitialAdListener());
		// Created once here and started from the click listeners; both are released in onDestroy.
		mp1=MediaPlayer.create(this, R.raw.saw);
		mp2=MediaPlayer.create(this, R.raw.error);
		face=Typeface.createFromAsset(MainActivitya.this.getAssets(), "DIGITALDREAM.ttf");
		finger=(ImageView) findViewById(R.id.out);
		  animRotate = AnimationUtils.loadAnimation(
                  getApplicationContext(), R.anim.rotate);
		  
		  
			imageIn=(ImageView) findViewById(R.id.in);
			// A plain tap never starts a scan; it only plays the error sound and asks the user to
			// hold.
			imageIn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mp2.start();
					Toast.makeText(getBaseContext(), "Hold at least 2 seconds", Toast.LENGTH_LONG).show();
				}
			});
			
			// Returning true consumes the press, so the plain click listener above does not also
			// fire when the long press ends.
			imageIn.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					Vibrator vibrator=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		            // tv and splash are looked up near the end of onCreate, which has returned
		            // before any long press can arrive, so both are set by the time this runs.
		            tv.setText("Scanning Process...");
		           
			        // This local animation hides the field of the same name: it drives splash,
			        // while finger below gets the field loaded in onCreate.
			        Animation animRotate = AnimationUtils.loadAnimation(
			                    getBaseContext(), R.layout.rotate_around_center_point);
			      
			        		animRotate.reset();
			                vibrator.vibrate(1000);
			                 animRotate.setRepeatMode(Animation.REVERSE);
			                
			                //if less than 0, repeat is infinite
			                 animRotate.setRepeatCount(Animation.INFINITE);
			                // With infinite reverse repeats, each 2000 ms pass swings forward and
			                // back until the screen is left.
			                animRotate.setDuration(2000);
			                animRotate.setFillAfter(true);
			             
			                mp1.start();
			                
					// the finger image gets the rotation loaded in onCreate
					finger.setAnimation(MainActivitya.this.animRotate);
					finger.setImageResource(R.drawable.out_click);
		              
		                splash.startAnimation(animRotate);
		                splash.setVisibility(View.VISIBLE);
		                
		                
		                // Cancelling any earlier timer makes a second long press restart the
		                // six-second count instead of queuing a second jump to
		                // ProcessingActivitya.
		                if (timer != null) timer.cancel();
		                // 6000 ms in total with a tick every 1000 ms; onFinish runs once at the
		                // end.
		                timer= new MyCounter(6000, 1000);
		                timer.start();
		                
		                
				
				
					return true;
				}
			});
		  splash=(ImageView) findViewById(R.id.move);
	  tv=(TextView) findViewById(R.id.scanning);
	  tv.setTypeface(face);
	  animBlink =AnimationUtils.loadAnimation(getApplicationContext(),
              R.anim.blink);
	  // Attached during onCreate so the status text blinks from the moment the screen appears.
	  tv.setAnimation(animBlink);
	  
	  
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both players were created in onCreate, so they exist when released here.
		mp1.release();
		mp2.release();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for KEYCODE_BACK keeps the key from the default handling, so the dialog
		// decides whether to leave.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
    		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	 	     builder.setIcon(android.R.drawable.ic_dialog_alert);
    	 	     builder.setTitle("KELUAR");
    	 	     builder.setMessage("Apakah anda ingin keluar dari aplikasi ini?");
    	 	    // A null listener only dismisses the dialog.
    	 	    builder.setNegativeButton("BATAL", null);
    	 	   builder.setNeutralButton("NILAI", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog,int which) {
            	   
                	  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.ratingapp")));
               }
    	 	   });
    	 	     builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    	 		 	        @Override
    	 		 	        public void onClick(DialogInterface dialog, int which) {
    	 		 	           
    	 		 	        	// Stops a running scan countdown so its onFinish cannot open
    	 		 	        	// ProcessingActivitya after this screen has closed.
    	 		 	        	if (timer != null) timer.cancel();
    	 		 	        	finish();
    	 		 	    	    
    	 		 	    		
    	 		 	    	    
    	 		 	        }
    	 		 	    });
    	 	     builder.show();
    	 	     return true;
    	 	  }
    	 	  return super.onKeyDown(keyCode, event);

	}

	/**
	 * Countdown armed by the long press; onFinish finishes this screen after starting the next
	 * one, so back from there does not return here.
	 */
	public class MyCounter extends CountDownTimer{

    	public MyCounter(long millisInFuture, long countDownInterval)
    	{
    		super(millisInFuture, countDownInterval);
    	}
    	@Override
    	public void onFinish() {
    		
    		startActivity(new Intent(MainActivitya.this, ProcessingActivitya.class));
    		finish();
    	}
    	@Override
    	public void onTick(long millis) {
    		
    		// Logs whole seconds left, since integer division drops the remainder; for example
    		// 4999 ms prints 4.
    		System.out.println("Timer  : " + millis /1000);
    	}
    }
	
	/**
	 * Shows the interstitial the moment it finishes loading, wherever the user is on this screen.
	 */
	private class InterstitialAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
	 
			interstitial.show(); //showing up the ad
		}
	}

}
