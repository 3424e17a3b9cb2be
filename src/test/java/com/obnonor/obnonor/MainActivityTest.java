/*
 * Robolectric tests of MainActivity, driven through its public click handlers, its sensor and
 * location listeners and the views it lays out. Each test calls launch first, which may register a
 * shadow orientation sensor before the activity is built and set up. reading then feeds headings
 * to every registered sensor listener, and fix feeds GPS fixes through the shadow location
 * manager. text, view and drawableOf all read from the launched activity, so they need launch to
 * have run.
 */
package com.obnonor.obnonor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	Context app = RuntimeEnvironment.getApplication();
	SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
	/**
	 * One shadow orientation sensor per test instance; reading sends events for it, so the
	 * activity only gets them if launch added it.
	 */
	Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
	ActivityController<MainActivity> controller;
	MainActivity activity;
	/**
	 * Counts fixes so that each one gets a new latitude.
	 */
	int fixes = 0;

	/**
	 * With withSensor false, the activity starts with no orientation sensor;
	 * launchWithoutSensorShowsToast relies on this.
	 */
	void launch(boolean withSensor)
	{
		if(withSensor)
		{
			shadowOf(sensors).addSensor(orientation);
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Sends the heading as the first of three values. Some tests check text right after this
	 * without idling the looper.
	 */
	void reading(float degrees)
	{
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(orientation, new float[] {degrees, 0, 0}).build());
	}

	/**
	 * A null speed leaves the fix without a speed, which altitudeModeShowsGpsAltitude uses.
	 */
	void fix(Float speed, double altitude)
	{
		Location location = new Location(LocationManager.GPS_PROVIDER);
		if(speed != null)
		{
			location.setSpeed(speed);
		}
		location.setAltitude(altitude);
		// the app asks for a fix at most every 2 s and 10 m
		location.setLatitude(fixes++);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		// Stamped after the 2 s idle, so the fix carries the current elapsed time rather than the
		// time before the wait.
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(locations).simulateLocation(location);
		ShadowLooper.idleMainLooper();
	}

	String text(int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	View view(int id)
	{
		return activity.findViewById(id);
	}

	/**
	 * Returns the resource id the view's background was created from, read through Robolectric's
	 * drawable shadow, so the art can be checked by id.
	 */
	int drawableOf(int id)
	{
		return shadowOf(view(id).getBackground()).getCreatedFromResId();
	}

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void launchSetsUpTheCompass()
	{
		// Auto-rotate is switched on first, so the check below shows that launch switches it off.
		Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		launch(true);
		assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// WakeLock has no public getter for its level, so the flags are read by reflection.
		assertEquals(PowerManager.SCREEN_DIM_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
		assertTrue(shadowOf(sensors).hasListener(activity, orientation));

		// At mdpi, 720dp is 720 px wide; the dial is expected to be 685 px.
		assertEquals(685, view(R.id.gaugeFrame).getLayoutParams().width);
		assertEquals(R.drawable.aamgbase14new, drawableOf(R.id.gaugeFrame));
		View needle = view(R.id.gaugeNeedleLay);
		assertEquals(570, needle.getLayoutParams().width);
		assertEquals(570, needle.getLayoutParams().height);
		// These values follow createNeedle. pivotX is 570/2 - 2 = 283 and pivotY is 570/2 - (-285)
		// = 570, so the needle turns about the dial's centre while its own centre sits 285 px
		// above it.
		assertEquals(2f, needle.getTranslationX(), 0);
		assertEquals(-285f, needle.getTranslationY(), 0);
		assertEquals(283f, needle.getPivotX(), 0);
		assertEquals(570f, needle.getPivotY(), 0);
		assertEquals(R.drawable.aaneedle21new, drawableOf(R.id.gaugeNeedleLay));
		// Left to run for 1.5 s with no reading, the needle is expected to settle at 360.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals(360f, needle.getRotation(), 0);
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-mdpi")
	public void launchWithoutSensorShowsToast()
	{
		launch(false);
		assertEquals("ORIENTATION Sensor not found", ShadowToast.getTextOfLatestToast());
		// Landscape 1280×720 gives the same 685 px dial as the 720×1280 portrait test; both
		// screens have 720 as the short side.
		assertEquals(685, view(R.id.gaugeFrame).getLayoutParams().width);
	}

	@Test
	public void headingShowsDirectionDegreesAndTurnsNeedle()
	{
		launch(true);
		reading(30);
		ShadowLooper.idleMainLooper();
		assertEquals("N E ", text(R.id.leftText));
		assertEquals("  30 \u00b0 ", text(R.id.degreeText));
		// The rotation is 360 minus the heading: 30 gives 330 and 200 gives 160. The jump from 30
		// to 200 is not eased.
		assertEquals(330f, view(R.id.gaugeNeedleLay).getRotation(), 0);
		reading(200);
		ShadowLooper.idleMainLooper();
		assertEquals("S   ", text(R.id.leftText));
		assertEquals("  200 \u00b0 ", text(R.id.degreeText));
		assertEquals(160f, view(R.id.gaugeNeedleLay).getRotation(), 0);

		// In speed mode, headings no longer change the text: the direction line is empty and the
		// speed line keeps its start value.
		activity.aaSpeedometerClick(null);
		reading(100);
		assertEquals("", text(R.id.leftText));
		assertEquals("0 Km/H", text(R.id.degreeText));
	}

	@Test
	public void pickerTogglesAndNeedleClickLeavesMode()
	{
		launch(true);
		View picker = view(R.id.horizontalscrollview);
		// Each settingClick flips the picker between visible and invisible.
		activity.settingClick(null);
		assertEquals(View.VISIBLE, picker.getVisibility());
		activity.settingClick(null);
		assertEquals(View.INVISIBLE, picker.getVisibility());

		activity.aaAltimeterClick(null);
		// A needle click in altitude mode is expected to hide the picker and both mode icons and
		// to bring back the compass text.
		activity.aaneedle5Click(null);
		assertEquals(View.INVISIBLE, picker.getVisibility());
		assertEquals(View.GONE, view(R.id.altimetericon).getVisibility());
		assertEquals(View.GONE, view(R.id.speedometericon).getVisibility());
		reading(30);
		assertEquals("N E ", text(R.id.leftText));
	}

	@Test
	public void eachNeedleClickSetsItsArt()
	{
		launch(true);
		activity.aaneedle4Click(null);
		assertEquals(R.drawable.aamgneedle4new, drawableOf(R.id.gaugeNeedleLay));
		activity.aaneedle5Click(null);
		assertEquals(R.drawable.aaneedle5new, drawableOf(R.id.gaugeNeedleLay));
		activity.aaneedle6Click(null);
		assertEquals(R.drawable.aaneedle6new, drawableOf(R.id.gaugeNeedleLay));
		// Needle 2 maps to the same art that launch sets.
		activity.aaneedle2Click(null);
		assertEquals(R.drawable.aaneedle21new, drawableOf(R.id.gaugeNeedleLay));
	}

	@Test
	public void speedModeShowsGpsSpeed()
	{
		launch(true);
		reading(30);
		activity.aaSpeedometerClick(null);
		// Before any fix the label reads Km/H; after a fix it reads Km/h.
		assertEquals("0 Km/H", text(R.id.degreeText));
		assertEquals("", text(R.id.leftText));
		assertEquals(View.VISIBLE, view(R.id.speedometericon).getVisibility());
		// Speed is m/s times 3.6, shown as a whole number: 10 gives 36, and 2.9 gives 10.44, shown
		// as 10.
		fix(10f, 50);
		assertEquals("36 Km/h", text(R.id.degreeText));
		fix(2.9f, 50);
		assertEquals("10 Km/h", text(R.id.degreeText));
	}

	@Test
	public void altitudeModeShowsGpsAltitude()
	{
		launch(true);
		activity.aaSpeedometerClick(null);
		activity.aaAltimeterClick(null);
		assertEquals("0 m", text(R.id.degreeText));
		assertEquals(View.VISIBLE, view(R.id.altimetericon).getVisibility());
		assertEquals(View.GONE, view(R.id.speedometericon).getVisibility());
		fix(1f, 120);
		assertEquals("120 m", text(R.id.degreeText));
		// A negative altitude is expected to show as 0 m, and a fix without a speed leaves 0 m
		// rather than showing 300.
		fix(1f, -20);
		assertEquals("0 m", text(R.id.degreeText));
		fix(null, 300);
		assertEquals("0 m", text(R.id.degreeText));
	}

	@Test
	public void gpsOffOpensSettingsUntilItIsOn()
	{
		// GPS is off before launch, so the activity finds it off during setup.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		launch(true);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		// After one second of looper time, the activity is expected to show the banner.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		View banner = view(R.id.emptyRelativeLayout);
		assertEquals(View.VISIBLE, banner.getVisibility());
		banner.performClick();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// Once GPS is on, one second of looper time is expected to be enough for the banner to go.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void rateOpensStorePage()
	{
		launch(true);
		activity.RateApp(null);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.obnonor.obnonor", intent.getDataString());
	}

	@Test
	public void mailSharesStoreLink()
	{
		launch(true);
		activity.smailClick(null);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("EMail", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the send intent, whose subject and text are both the store link.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals("market://details?id=com.obnonor.obnonor", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("market://details?id=com.obnonor.obnonor", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void pauseResumeAndDestroyManageListenersAndWakeLock()
	{
		launch(true);
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		// Pausing should drop the sensor and location listeners and release the wake lock;
		// resuming should bring all three back.
		controller.pause();
		assertFalse(shadowOf(sensors).hasListener(activity));
		assertFalse(lock.isHeld());
		assertFalse(shadowOf(locations).getLocationUpdateListeners().contains(activity));
		controller.resume();
		assertTrue(shadowOf(sensors).hasListener(activity));
		assertTrue(lock.isHeld());
		assertTrue(shadowOf(locations).getLocationUpdateListeners().contains(activity));
		// After destroy, the lock must stay released.
		controller.pause().stop().destroy();
		assertFalse(lock.isHeld());
	}

	@Test
	public void needleAnimatesOnlyWhenOnAndTimed()
	{
		launch(true);
		app.getSharedPreferences("gaugePrefs", Context.MODE_PRIVATE).edit().putInt("defTime", 1000).putInt("relTime", 0).commit();
		// The prefs are read again on resume, so a pause and resume applies them.
		controller.pause().resume();
		View needle = view(R.id.gaugeNeedleLay);
		reading(90);
		// a turn back to a smaller angle takes relTime, here 0
		assertEquals(270f, needle.getRotation(), 0);
		// Uptime is noted so that the wait for the defTime animation can be measured.
		long start = SystemClock.uptimeMillis();
		reading(60);
		// eased to 85.5: a turn to 275 takes defTime
		assertNotEquals(275f, needle.getRotation(), 0.5);
		// Idling runs the animation to its end and moves the clock forward by at least its 1000
		// ms.
		ShadowLooper.idleMainLooper();
		assertEquals(275f, needle.getRotation(), 0);
		assertTrue(SystemClock.uptimeMillis() - start >= 1000);

		app.getSharedPreferences("gaugePrefs", Context.MODE_PRIVATE).edit().putBoolean("anim", false).commit();
		// With anim false, the needle jumps even on a turn to a larger angle, although defTime is
		// still 1000.
		controller.pause().resume();
		reading(60);
		assertEquals(279f, needle.getRotation(), 0);
	}

	@Test
	public void lowPassEasesAndWrapsReadings()
	{
		launch(true);
		float[] first = {30, 0, 0};
		// The first reading, with no previous one, comes back unchanged.
		assertArrayEquals(first, activity.lowPass(first, null), 0);
		// A small change is eased: going from 10 toward 20 gives 11.5. A jump of 190, from 10 to
		// 200, is taken whole.
		assertEquals(11.5f, activity.lowPass(new float[] {20}, new float[] {10})[0], 0.001);
		assertEquals(200f, activity.lowPass(new float[] {200}, new float[] {10})[0], 0);
		// For pairs across 0 and 360, the expected results stay within 0 to 360 degrees: 300
		// toward 10 gives 308.85, 200 toward 10 gives 359, and 357 toward 5 gives 0.
		assertEquals(308.85f, activity.lowPass(new float[] {10}, new float[] {300})[0], 0.001);
		assertEquals(359f, activity.lowPass(new float[] {10}, new float[] {200})[0], 0);
		assertEquals(0f, activity.lowPass(new float[] {5}, new float[] {357})[0], 0);
	}
}
