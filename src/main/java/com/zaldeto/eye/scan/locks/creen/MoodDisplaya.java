/*
 * Shows a random mood result. onCreate picks one index into the paired advis and moodind arrays,
 * shows the advice text and builds a share text from the matching mood label. With a one-in-three
 * chance it shows the accept image, text and sound; otherwise it shows the denied text with one of
 * seven images and the denied sound. A banner ad loads on start. The back and rate buttons go
 * through onClick, and the back key opens an exit dialog.
 */
package com.zaldeto.eye.scan.locks.creen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MoodDisplaya extends Activity implements View.OnClickListener {
	private AdView adView;

	Animation animBlink;
	String content;
MediaPlayer mp1;

/**
 * advis and moodind are read with the same index, so entries pair up by position and both must
 * keep the same length (30 each); randomNum is bounded by advis.length only, so a shorter moodind
 * would be indexed past its end.
 */
String[] advis=new String[]{"Hey, lagi sayang sama siapa nih?, Semoga kasih sayangmu memberikan kedamaian.",
		"Marah sama siapa sihhh...?, Hati hati nanti cepet tua loh, Keep smile, ok?",
		"Penasaran ya... waktu yang akan menjawab. Semua baik-baik saja..., ok",
		"Itu mungkin perasaanmu saja, yakinlah badai pasti berlalu!!!",
		"Jangan terlalu lama jengkelnya ya, karena masih banyak yang lain perlu dikerjakan",
		"Jangan terlalu gelisah memeikirkan sesuatu hal, baik atau buruk pasti ada hikmahnya",
		"Terlalu cuek bisa menyababkan kamu kehilangan kesempatan loh, Mungkin aksi kamu lagi ditunggu tuh.",
		"Arahkan rasa kagum kamu sebagai inspirasi positif. ok!",
		"Berani untuk hal positif adalah baik. Tapi jangan untuk hal negatif. Tanyakan hati nuranimu",
		"Perhatikan hal menarik disekitar kamu untuk mengurangi kebosanan, tuh ada yang keren kan!",
		"Cek lagi coba, mungkin kamu terlalu berperasaan negatif, Kamu penuh dengan potensi kok, Ok?",
		"Ok, selamat menikmati kesuksesan ya, tapi ingat jangan sampai terlena.. ",
		"Deg deg an ya..., baik ataupun buruk harus siap menerima.",
		"Hey, STOP DEPRESI!!!, Singkirkan pikiran negatif, Masih banyak hal baik yang ada disekitar kita", 
"Wah, semagat banget nih. Gairahnya sampai terpancar di wajah tuh.",
"STOP!!!Kata orang putus asa itu dosa lho, Yakinlah Tuhan selalu kasih harapan.",
"Mungkin hasilnya kurang sesuai harapan ya, coba jadikan bahan evaluasi ya",
"Kendalikan perasaanmu itu agar tidak mengganggu kegiatanmu", 
"H2C : Harap-Harap Cemas... dag dig dug. boom!!!",
"Ada yang lagi bahagia tuh, Bagi-bagi dong bahagianya.. ",
"Hey, kenapa musti malu.. PD aja lagi",
"Hati-hati dengan iri hati, bisa-bisa kamu rugi sendiri",
"Duniamu menjadi cerah karena perasaanmu",
"Hey, hati-hati cemburumu harus tetap pakai logika ya..",
"Wah, berbunga-bunga ya rasanya",
"Yakin deh.. Badai pasti berlalu, Bangkitlah dari dukamu",
"Selalu ada orang yang menyanyangimu disampingmu, kenapa harus takut?",
"Bagi dong bahagianya.. bahagia selalu dihatimu",
"Enjoy your life, ayo segera bergabung dengan orang-orang yang menyanyangimu",
"Waduh berharap apaan nih, semoga tercapai deh"	};
	String[] moodind=new String[]{"Kasih Sayang","Marah","Ingin Tahu","Menderita","Jengkel","Gelisah","Cuek","Kagum",
			"Berani","Bosan","Terhina","Puas", 
	"Penasaran", "Depresi", "Bergairah", "Putus Asa", "Kecewa","Jijik","Cemas",
	"Suka Cita", "Malu", "Iri hati", "Euphoria","Cemburu", "Jatuh Cinta",
	"Berduka","Takut","Bahagia","Kesepian","Berharap"};
	
	/**
	 * Seven images for the denied result, picked by randomNum modulo this length.
	 */
	int[] imageArray = { R.drawable.error1, R.drawable.error2,
			R.drawable.error3, R.drawable.error4, R.drawable.error5,R.drawable.error6,R.drawable.error7 };
	/**
	 * Store page opened by the rate button and the dialog's neutral button, and appended to the
	 * share text.
	 */
	String rate="https://play.google.com/store/apps/details?id=com.zaldeto.eye.scan.locks.creen";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mood);
		
		 // Look up the AdView as a resource and load a request.
		  adView = (AdView) this.findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  adView.loadAd(adRequest);
		  // Math.random() is in [0,1), so randomNum runs from 0 to advis.length - 1; for example
		  // 0.52 * 30 = 15.6 truncates to 15.
		  int randomNum = (int)(Math.random() * advis.length); 
		  // accept is 0, 1 or 2, and only the value 1 gives the accept result, about one time in
		  // three.
		  int accept = (int)(Math.random() * 3); 
			TextView tv=(TextView) findViewById(R.id.scanning1);
				TextView tv2=(TextView) findViewById(R.id.advis);
		ImageView imageView=(ImageView) findViewById(R.id.icon);
		
		tv2.setText(advis[randomNum]);
		ImageButton backButton=(ImageButton) findViewById(R.id.back);
		ImageButton rateButton=(ImageButton) findViewById(R.id.rate);
		    backButton.setOnClickListener( this);
		    rateButton.setOnClickListener(this);
		 // Uses the same randomNum, so the mood label matches the advice shown above.
		 content="Hasil Ramalan Perasaan hatiku saat ini adalah \n"+moodind[randomNum]+" !!!!!!, Ketahui perasaan hati kamu/teman/sahabat/pacar dan orang disekitar kamu menggunakan aplikasi Ramalan Perasaan di "+rate;
		 Typeface face=Typeface.createFromAsset(MoodDisplaya.this.getAssets(), "DIGITALDREAM.ttf"); 
		tv.setTypeface(face);
		tv2.setTypeface(face);
		animBlink =AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.blink);
		
		  // Each branch creates mp1, so it is set before the start call below and before onDestroy
		  // releases it.
		  if(accept==1){
			  tv.setText(R.string.accept);
			  imageView.setImageDrawable(getResources().getDrawable(R.drawable.imgaccept));
			  imageView.setAnimation(animBlink);
			mp1=MediaPlayer.create(this,R.raw.accept);  
		  }
		  else {
			  tv.setText(R.string.denied);
		  // The modulo keeps the index in 0..6; for example randomNum 15 gives 15 % 7 = 1, the
		  // second image.
		  imageView.setImageDrawable(getResources().getDrawable(imageArray[randomNum % imageArray.length]));
		  mp1=MediaPlayer.create(this,R.raw.denied);
		  }
		  // The status text blinks in both cases, but the image blinks only on accept.
		  tv.setAnimation(animBlink);
		  mp1.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp1.release();
	}



	@Override
	public void onClick(View v) {
		// Both buttons share this listener and are told apart by view id.
		switch (v.getId()) {
		

		case R.id.back:
			
			// Starts a fresh scan screen and finishes this one, so back from the scan screen does
			// not return to the old result.
			Intent main=new Intent(this, MainActivitya.class);
			startActivity(main);
			finish();
			break;
			
		case R.id.rate:
			
		// Opens the store page without finishing, so this result screen remains underneath.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)));
			break;

	

		default:
			break;
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Cancel only dismisses the dialog, the neutral button opens the store page, and OK
		// finishes this activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
    		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	 	     builder.setIcon(android.R.drawable.ic_dialog_alert);
    	 	     builder.setTitle("Out");
    	 	     builder.setMessage("Do You Want Exit? help us to improve this application by giving a votes");
    	 	    builder.setNegativeButton("CANCEL", null);
    	 	   builder.setNeutralButton("GIVE 5 STAR", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog,int which) {
            	   
                	  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)));
               }
    	 	   });
    	 	     builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    	 		 	        @Override
    	 		 	        public void onClick(DialogInterface dialog, int which) {
    	 		 	           
    	 		 	        	finish();
    	 		 	    	    
    	 		 	    		
    	 		 	    	    
    	 		 	        }
    	 		 	    });
    	 	     builder.show();
    	 	     return true;
    	 	  }
    	 	  return super.onKeyDown(keyCode, event);

	}

}
