/*
 * Runs a full-screen compass that also serves as a GPS speedometer and altimeter. Orientation
 * sensor readings pass through lowPass, which smooths them in the shared compassVals array;
 * onSensorChanged then turns the heading into a compass-point label and a needle angle for the
 * gauge view via loadCircle. GPS fixes arrive in onLocationChanged, which shows speed or altitude
 * in place of the heading when one of the two mode flags is set; the needle-style click handlers
 * clear both flags. A countdown timer polls whether GPS is on so it can hide a banner. Sensor
 * listening, GPS updates and a wake lock are taken in onCreate/onResume and dropped in
 * onPause/onDestroy.
 */
package com.obnonor.obnonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity implements SensorEventListener,LocationListener{


	String[] Spinnerstyles = {"Style1","Style2","Style3","Style4"};
	GaugeView gv;
	RelativeLayout root;
	int diameter;
    /**
     * Smoothed orientation values kept between sensor events; null until the first event, and
     * lowPass updates this array in place.
     */
    private float[] compassVals;
    /**
     * Last whole heading drawn, so the gauge is redrawn only when the integer heading changes.
     */
    private int previousDegreeValue=0; 
    private SensorManager mSensorManager;
    private Sensor orientationSensor;
    
    PowerManager pm = null;
    PowerManager.WakeLock wl = null;
    
    int speedValue=0;
    int speedValueKm = 0;
    int speedValueMetresPerSecond = 0;
    
    int altitude = 0;
    
    Spinner styleSpinner;
    
    
    TextView leftText = null;
    TextView degreeText = null;
    
    ImageView leftImageView = null;
    ImageView rightImageView = null;
    
    /**
     * Needle style: 2, 4, 5 or 6 pick a needle image in loadCircle; any other value keeps the
     * current one.
     */
    int dialType = 2;
    
    SharedPreferences gaugePrefs;
    
    private int fullScreenCounter = 0;
    
    
    LocationManager locationManager =null;
    
    boolean isSpeedometerEnabled = false;
    boolean isAltimeterEnabled = false;
    
    private CountDownTimer waitTimer = null;
    
    /**
     * Fraction of the gap to the target heading that lowPass moves per event.
     */
    static final float SMALL_ALPHA = 0.15f;
    
    @Override
	public void onBackPressed() {
		super.onBackPressed();
	}
    
    
	private void SetAutoRotationOff()
    {
    	// Writes the system-wide accelerometer rotation setting, turning auto-rotate off for the
    	// whole device and not just this activity.
    	android.provider.Settings.System.putInt(getContentResolver(), 
    		    android.provider.Settings.System.ACCELEROMETER_ROTATION, 0);
    	
    }

    
    /**
     * Redraws the gauge with the dial face and a needle sized from the gauge diameter; the needle
     * image is chosen from the dialType field.
     */
    public void loadCircle(int dialtype,int degree)
    {
    	float widthvalue = 1.2f;
    	float heightvalue = 1.2f;
    	float xvalue = 2;
    	float yvalue = 2.4f;
	gv.setGaugeBackgroundResource(R.drawable.aamgbase14new);
	

	// Needle is diameter/1.2 square, shifted 2 px right and up by diameter/2.4; with a 1045 px
	// gauge that is 870 px square, raised 435 px.
	gv.createNeedle(	(int) (gv.getDiameter()/widthvalue), 
				(int) (gv.getDiameter()/heightvalue),
				(int) (xvalue),
				(int)(- gv.getDiameter()/yvalue)
				);
	if(dialType==2)
	{
		gv.setNeedleBackgroundResource(R.drawable.aaneedle21new);
	}
	else if(dialType==4)
	{
		gv.setNeedleBackgroundResource(R.drawable.aamgneedle4new);
	}
	else if(dialType==5)
	{
		gv.setNeedleBackgroundResource(R.drawable.aaneedle5new);
	}
	else if (dialType==6)
	{
		gv.setNeedleBackgroundResource(R.drawable.aaneedle6new);
	}
	// Turns the needle against the heading: heading 90 gives angle 270, heading 0 gives 360.
	gv.setCurrentAngle(Math.abs(degree-360));
    	
    }
    
    public void aaneedle6Click(View view)
    {
    	dialType = 6;
    	DisableLocation();
	loadCircle(dialType,this.previousDegreeValue);
	ToggleDialView();
	HideIcons();
    }
    
    public void aaneedle5Click(View view)
    {
    	dialType = 5;
    	DisableLocation();
	loadCircle(dialType,this.previousDegreeValue);
	ToggleDialView();	
	HideIcons();
    }
    
    public void aaneedle4Click(View view)
    {
    	dialType = 4;
    	DisableLocation();
	loadCircle(dialType,this.previousDegreeValue);
	ToggleDialView();	
	HideIcons();
    }
    
    public void aaneedle2Click(View view)
    {
    	dialType = 2;
    	DisableLocation();
	loadCircle(dialType,this.previousDegreeValue);
	ToggleDialView();
	HideIcons();
    }
    
    public void DisableLocation(){
    	// Only the display flags are cleared; GPS updates keep arriving, but onLocationChanged
    	// then writes nothing and the heading text returns on the next heading change.
    	this.isAltimeterEnabled=false;
    	this.isSpeedometerEnabled=false;
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	  
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
    		            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
		setContentView(R.layout.activity_main);
		
		SetAutoRotationOff();
		
		leftText = (TextView)findViewById(R.id.leftText);
		degreeText = (TextView)findViewById(R.id.degreeText);
		
		SetGPS();
		
		SetTimer();
		
		
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE); 
	  
	      //request locationupdates to LocationManager instance with listener=this
		locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 2000, 10, this);

		try
		{
			// Sensor callbacks come on the main thread, so they run only after onCreate returns,
			// by which time gv is set.
			enableSensors();
		}
		catch(Exception ex)
		{
			ShowInformation(ex.getLocalizedMessage() + ex.getMessage() + ex.getStackTrace() + "Error is in onCreate");
		}
	  
		pm=(PowerManager) getSystemService(Context.POWER_SERVICE);
	    // A dim-screen wake lock keeps the display on while the compass runs. It is released in
	    // onPause and taken again in onResume.
	    wl=pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
	    // With reference counting off, one release frees the lock however many times acquire was
	    // called, so the acquire here plus the one in onResume need a single release.
	    wl.setReferenceCounted(false);
	    wl.acquire();
	    
		    gv = (GaugeView) findViewById(R.id.gaugeView1);
		    root=(RelativeLayout) findViewById(R.id.rootlayout);
		    styleSpinner = (Spinner)findViewById(R.id.spinner1);
			
		    gaugePrefs = getSharedPreferences("gaugePrefs",Context.MODE_PRIVATE);
		    

			gv.setCurrentValue(gv.getMinValue());
			
			//spinner
			ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Spinnerstyles);
			spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			styleSpinner.setAdapter(spinnerArrayAdapter);
			styleSpinner.setVisibility(View.INVISIBLE);
			
			//To manage the screen diameter
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			// Gauge size follows the shorter screen side minus 35 px; a 1080 x 1920 screen gives
			// 1045.
			if(displaymetrics.heightPixels>displaymetrics.widthPixels)
			{
				diameter = displaymetrics.widthPixels;
			}
			else
			{
				diameter = displaymetrics.heightPixels;
			}
			gv.setDiameter(diameter-35);
			
			//setting parameters
			gv.setAnimationTime(gaugePrefs.getInt("defTime", 1500), gaugePrefs.getInt("relTime", 1500));
			gv.setNeedleAnimation(gaugePrefs.getBoolean("anim", true));
			
			SetFontForCompass();
			
			
		    // Draws the needle once at the gauge's minimum value before any sensor event arrives.
		    this.loadCircle(dialType,(int) gv.getMinValue());
    }
    
    private void SetGPS()
    {

    	locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);

    	// When GPS is off, the location settings screen is opened so the user can turn it on; the
    	// activity keeps running behind it.
    	boolean enabled = locationManager

    	  .isProviderEnabled(LocationManager.GPS_PROVIDER);

    	// check if enabled and if not send user to the GPS settings

    	if (!enabled) {

    	  Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

    	  startActivity(intent);

    	}
    }
    
    /**
     * Calls RemoveBanner once a second for up to an hour, until GPS is found on or the activity is
     * destroyed. Errors in a tick are ignored.
     */
    private void SetTimer()
    {
    	 // onFinish does nothing, so once the hour ends polling stops and the banner stays as it
    	 // is.
    	 long totalLimit = 3600000;
    	 long onTickMillis =1000;
    	 waitTimer = new CountDownTimer(totalLimit,onTickMillis){

    		@Override
    		public void onFinish() {
    		}

    		@Override
    		public void onTick(long millisUntilFinished) {
    			 try{
    				RemoveBanner();
    			 }catch(Exception ex){}
    			
    		}};waitTimer.start();
    	 
    }
    
    private void RemoveBanner()
    {
    	locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);

    	boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    	// once GPS is on, hide the banner and stop polling
    	if (enabled) {
    		// Banner is hidden once and the timer cancelled; setting waitTimer to null lets
    		// onDestroy skip cancelling it again.
    		RelativeLayout banner = (RelativeLayout) findViewById(R.id.emptyRelativeLayout);
	    	banner.setVisibility(View.GONE);
	    	// Registers the orientation listener again through enableSensors.
	    	enableSensors();
	    	try{
					waitTimer.cancel();
					waitTimer = null;
					}catch(Exception ex){}
    	}
    }
    
    public void aanogpsClick(View view)
    {
    	SetGPS();
    }

	@Override
	public void onLocationChanged(Location location) {
	         // Speed and altitude are both read only from fixes that carry a speed; a fix without
	         // one changes nothing.
	         if(location.hasSpeed()){
	             speedValueMetresPerSecond =(int) location.getSpeed();
	             // Converts metres per second to km/h: 10 m/s becomes 36 Km/h, cut to a whole
	             // number.
	             speedValueKm = (int) (location.getSpeed() * 3.6f); // multiply 3.6 to get speed in KM ....
	             altitude = (int)location.getAltitude();
	             // Altitudes below zero are shown as 0 m.
	             altitude = altitude>0?altitude:0;
	             // The altimeter is checked first; the click handlers set only one of the two
	             // flags at a time.
	             if(this.isAltimeterEnabled){
	            	 degreeText.setText(String.valueOf(altitude) +" m");
	            }
	            else if(this.isSpeedometerEnabled){
	            	degreeText.setText(String.valueOf(speedValueKm)+" Km/h");
	            }
	        }
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	
	public void aaSpeedometerClick(View view)
	{
		this.isAltimeterEnabled=false;
   	 	this.isSpeedometerEnabled=true;
	    // Placeholder shown until the next GPS fix with a speed replaces it.
	    degreeText.setText("0 Km/H");
	    leftText.setText("");
	    HideIcons();
	    ImageView imView = (ImageView) findViewById(R.id.speedometericon);
	    imView.setVisibility(ImageView.VISIBLE);
		// Hides the style picker if it is showing, or shows it if it is hidden.
		ToggleDialView();
	}
	
	
	private void HideIcons()
	{
		ImageView speedIcon = (ImageView) findViewById(R.id.speedometericon);
		ImageView altIcon = (ImageView) findViewById(R.id.altimetericon);
		speedIcon.setVisibility(ImageView.GONE);
		altIcon.setVisibility(ImageView.GONE);
	}
	
	 public void aaAltimeterClick(View view){
		 this.isAltimeterEnabled=true;
		 this.isSpeedometerEnabled=false;
		 degreeText.setText("0 m");
		 leftText.setText("");
		 HideIcons();
		 ImageView imView = (ImageView) findViewById(R.id.altimetericon);
		 imView.setVisibility(ImageView.VISIBLE);
			ToggleDialView();
	 }
    
    public void update(View v)
	{
	}

	
	public void RateApp(View view)
    {
		try
	    {
	   	 	// Opens the app's store page; if no app handles the market link the exception is
	   	 	// swallowed and nothing happens.
	   	 	Uri uri = Uri.parse("market://details?id=" + this.getBaseContext().getPackageName());
	   	 	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	   	 	startActivity(goToMarket);
	    }
	    catch (Exception e) {
	   		
	   	}
    	
    }
    
    
    public void smailClick(View view)
	{
	    // Shares the store link as plain text through a chooser, in both subject and body.
	    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.setType("text/plain");
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "market://details?id=" + this.getBaseContext().getPackageName());
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "market://details?id=" + this.getBaseContext().getPackageName());

	    try
	    {
	    	startActivity(Intent.createChooser(emailIntent, "EMail"));
	    }
	    
	    
	    catch (Exception e) {
	   		
	   	}
	}
    
    private void showInformation(String information)
    {
    	Toast.makeText(getApplicationContext(), information, Toast.LENGTH_SHORT).show();
    }
    
    
    
    
    @Override
    public void onResume() {
      super.onResume();
      // enableSensors fetches the sensor manager again and re-registers the listener dropped in
      // onPause.
      enableSensors();
      wl.acquire();
      locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 2000, 10, this);
      
      //setting parameters
      gaugePrefs = getSharedPreferences("gaugePrefs", Context.MODE_PRIVATE);
      gv.setAnimationTime(gaugePrefs.getInt("defTime", 1500), gaugePrefs.getInt("relTime", 1500));
      gv.setNeedleAnimation(gaugePrefs.getBoolean("anim", true));
    }

    @Override
    public void onPause() {
      super.onPause();
      // Sensor events, GPS updates and the wake lock stop while the activity is paused. onResume
      // takes them again.
      mSensorManager.unregisterListener(this);
      wl.release();
      locationManager.removeUpdates(this);
    }

    public void ShowInformation(String information)
    {
    	// Same toast as showInformation but long, and tied to the activity rather than the
    	// application context.
    	Toast.makeText(MainActivity.this, information, Toast.LENGTH_LONG).show();
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	  
	    /**
	     * Moves each value of currentcompassposition a step toward whereyouwanttogo and returns
	     * that same array, changed in place; on the first call it returns the target array itself.
	     * Targets on the far side of north are first clamped so the step does not swing the long
	     * way round.
	     */
	    protected float[] lowPass( float[] whereyouwanttogo, float[] currentcompassposition ) {
	    	if ( currentcompassposition == null ) return whereyouwanttogo;
	    	// Branches are tried in order and the first range that holds the current value decides
	    	// the clamp.
	    	for ( int i = 0; i < whereyouwanttogo.length; i++ ) {
	    		
	    		// circle 1
	    		if(currentcompassposition[i]>=270 && currentcompassposition[i]<=355)
	    		{
	    			// Example: current 300 and target 10 give target 359, so the needle eases
	    			// toward north from the west side instead of spinning back through south.
	    			if((whereyouwanttogo[i]>=270 && whereyouwanttogo[i]<=360) == false
	    				&& (whereyouwanttogo[i]>=0 && whereyouwanttogo[i]<=90))
	    			{
	    				whereyouwanttogo[i] = 359;
	    			}
	    		}
	    		
	    		// circle 1.2
	    		else if (currentcompassposition[i]>=180 && currentcompassposition[i]<=355)
	    		{
	    			if((whereyouwanttogo[i]>=180 && whereyouwanttogo[i]<=360) == false
		    				&& (whereyouwanttogo[i]>=0 && whereyouwanttogo[i]<=90))
		    		{
		    			whereyouwanttogo[i] = 359;
		    		}
	    		}
	    		// circle 2
	    		else if ((currentcompassposition[i]<=180 && currentcompassposition[i]>=0))
	    		{
	    			// target is left unchanged
	    		}
	    		
	    		// circle 2.1
	    		else if(currentcompassposition[i]<=270 && currentcompassposition[i]>=90)
	    		{
	    			if((whereyouwanttogo[i]<=270 && whereyouwanttogo[i]>=90)==false)
	    			{
	    				if(whereyouwanttogo[i]>=270 && whereyouwanttogo[i]<=360)
	    				{
	    					whereyouwanttogo[i] = 271;
	    				}
	    				else if (whereyouwanttogo[i]<=90 && whereyouwanttogo[i]>=0)
	    				{
	    					whereyouwanttogo[i] = 89;
	    				}
	    			}
	    		}
	    		else if (currentcompassposition[i]>=355 && currentcompassposition[i]<=360)
	    		{
	    			// Current just below 360 with a target in 0..90: the target becomes 0.
	    			if((whereyouwanttogo[i]>=180 && whereyouwanttogo[i]<=360)==false
		    				&& (whereyouwanttogo[i]>=0 && whereyouwanttogo[i]<=90))
		    		{
		    			whereyouwanttogo[i] = 0;
		    		}
	    		}
	    		else if(currentcompassposition[i]>=0 && currentcompassposition[i]<=20)
	    		{
	    			if((whereyouwanttogo[i]>=0 && whereyouwanttogo[i]<=20)==false)
	    			{
	    				if(whereyouwanttogo[i]>=20){
	    					
	    					whereyouwanttogo[i] = 21;
	    				}
	    			}
	    			
	    		}
	    		else if(currentcompassposition[i]>=1 && currentcompassposition[i]<=90)
	    		{
	    			if(whereyouwanttogo[i]>=270 && whereyouwanttogo[i]<=360)
	    			{
	    				whereyouwanttogo[i] = 0;
	    			}
	    		}
	    		
	    		// smoothing step; large jumps are taken directly
	    		float tempoutput = Math.abs( currentcompassposition[ i ] + SMALL_ALPHA * ( whereyouwanttogo[ i ] - currentcompassposition[ i ] ) );
	    		
	    		// Example: current 300, target 359 gives 308.85, a step under 20, so it is kept;
	    		// current 100, target 250 gives 122.5, a step of 22.5, so the value jumps straight
	    		// to 250.
	    		if(Math.abs(tempoutput - currentcompassposition[ i ])< 20)
	    		{
	    			currentcompassposition[ i ] = tempoutput;
	    		}
	    		else
	    		{
	    			currentcompassposition[ i ] = whereyouwanttogo[i];
	    		}
	    		
	    	}
	    	return currentcompassposition;
	    }
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		if(event.sensor.getType()==Sensor.TYPE_ORIENTATION)
        {
			// The clone keeps compassVals from sharing the event's array, since lowPass keeps and
			// changes the array it returns.
			compassVals = lowPass( event.values.clone(), compassVals );
			// The listener is unregistered while the event is handled and registered again at the
			// end of this branch.
			disableSensors();
			float temp = compassVals[0];
			int currentDegreeValue = (int) temp;
			String text = "N   ";
			// Heading is split into eight 45-degree sectors around each compass point: 30 gives "N
			// E", 339 gives "N".
			if(currentDegreeValue>338 || currentDegreeValue<=23)
			{
				text = "N   ";
			}
			else if(currentDegreeValue>23 && currentDegreeValue<=68)
			{
				text = "N E ";
			}
			else if(currentDegreeValue >68 && currentDegreeValue<=113)
			{
				text = "E   ";
			}
			else if(currentDegreeValue >113 && currentDegreeValue<=158)
			{
				text = "S E ";
			}
			else if(currentDegreeValue >158 && currentDegreeValue<=203)
			{
				text = "S   ";
			}
			else if(currentDegreeValue >203 && currentDegreeValue<=248)
			{
				text = "S W ";
			}
			else if(currentDegreeValue >248 && currentDegreeValue<=293)
			{
				text = "W   ";
			}
			else if(currentDegreeValue >293 && currentDegreeValue<=338)
			{
				text = "N W ";
			}
		 
	       
	        if(previousDegreeValue!=currentDegreeValue)
	        {
	        // Heading text is shown only when neither GPS mode is active, but the needle still
	        // turns in every mode.
	        if(isAltimeterEnabled==false && isSpeedometerEnabled==false)
	        {
	        	leftText.setText(text);
	        	degreeText.setText("  "+String.valueOf(currentDegreeValue)+" \u00b0 ");
	        }
	        
	        this.loadCircle(dialType,(int) (temp)); 
	        previousDegreeValue = currentDegreeValue;
	        }
			enableSensors();
        }
	}

	 public void PostAsync() {
	        enableSensors();
	    }
	 
	 public void settingClick(View view)
	 {
		 ToggleDialView();
	 }
	 
	 public void ToggleDialView()
	 {
		 HorizontalScrollView hs = (HorizontalScrollView) findViewById(R.id.horizontalscrollview);
		 int visibility = hs.getVisibility();
		 // INVISIBLE rather than GONE, so the picker keeps its place in the layout while hidden.
		 if(visibility==HorizontalScrollView.VISIBLE)
		 {
			 hs.setVisibility(HorizontalScrollView.INVISIBLE);
		 }
		 else
		 {
			 hs.setVisibility(HorizontalScrollView.VISIBLE); 
		 }
	 }
	 
	 public void enableSensors() {
	        // Looks up the sensor manager each call; disableSensors relies on this having run at
	        // least once.
	        mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
	        orientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
	        if(orientationSensor != null)
	        {
	        	mSensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
	        }
	        else
	        {
	        	// Without an orientation sensor the compass never updates; only this toast reports
	        	// it.
	        	Toast.makeText(MainActivity.this, "ORIENTATION Sensor not found", Toast.LENGTH_LONG).show();
	        }
	    }
	 public void disableSensors() {
	        mSensorManager.unregisterListener(this);
	    }

	 @SuppressLint("Wakelock")
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (orientationSensor != null) {
              mSensorManager.unregisterListener(this);
        }
		wl.release();
		if (waitTimer != null) {
			waitTimer.cancel();
		}
	}
	
	
	private void SetFontForCompass()
	{
		try
	    {
	   	 	int textArray[]={R.id.leftText, R.id.degreeText};
	   	 	for (int i=0;i<textArray.length;i++)
	   	 	{
	   	 		// Both text views get the script font from assets; any failure leaves the default
	   	 		// font in place.
	   	 		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/CoventryScriptFLF.ttf");
	   			final TextView tv = (TextView)findViewById(textArray[i]);
	   			tv.setTypeface(tf);
	   	 	}   	 
	    }
	    catch (Exception e) {
	   		
	   	}
	}
	
	
}
