/*
 * Plays a looping beep and slides an image across the screen for five seconds. MyCounter's
 * onFinish then opens MoodDisplaya, releases the player and closes this screen. Pressing back
 * skips the wait by doing the same steps at once, cancelling the timer first so the result screen
 * is not opened twice.
 */
package com.zaldeto.eye.scan.locks.creen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ProcessingActivitya extends Activity {

	ImageView imageView;
MyCounter timer;
MediaPlayer mp1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.process);
		
		   AdRequest adRequest= new AdRequest.Builder().build();
		   imageView=(ImageView) findViewById(R.id.image2);
        
		   // Moves the image horizontally from 1400 px left of its place to 200 px right over 10 s
		   // and restarts forever; the five-second timer ends the screen before one pass
		   // completes.
		   TranslateAnimation anim = new TranslateAnimation(-1400f, 200f, 0f, 0f);
     		anim.setDuration(10000);
     		anim.setRepeatMode(Animation.RESTART);
     		anim.setRepeatCount(Animation.INFINITE);
     		anim.setFillEnabled(true);
     		imageView.startAnimation(anim);
		   
         // 5000 ms in total with a tick about every 600 ms.
         timer=new MyCounter(5000, 600);
        timer.start();
        
        Typeface face=Typeface.createFromAsset(ProcessingActivitya.this.getAssets(), "DIGITALDREAM.ttf");
		 TextView tv=(TextView)findViewById(R.id.scanning);
		 tv.setTypeface(face);
		 
		
		 mp1=MediaPlayer.create(this, R.raw.beep);
		 // Looping keeps the beep going until it is released in onFinish or by the back key.
		 mp1.setLooping(true);
         mp1.start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat-count check reacts only to the first down event of a held key, so holding
		// back does not run this twice.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// Cancelling first stops onFinish from starting a second MoodDisplaya and releasing
			// mp1 again.
			timer.cancel();
			mp1.release();
			Intent intent=new Intent(getBaseContext(), MoodDisplaya.class);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	public class MyCounter extends CountDownTimer{

    	public MyCounter(long millisInFuture, long countDownInterval)
    	{
    		super(millisInFuture, countDownInterval);
    	}
    	@Override
    	public void onFinish() {
    		
    		startActivity(new Intent(getBaseContext(), MoodDisplaya.class));
    		// Releasing here stops the looping beep, which would otherwise keep playing after this
    		// screen closes.
    		mp1.release();
    		finish();
    	}
    	@Override
    	public void onTick(long millis) {
    		
    		System.out.println("Timer  : " + millis /1000);
    	}
    }
	
	private class InterstitialAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
		}
	}

}
