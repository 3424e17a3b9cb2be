package com.obnonor.obnonor;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The compass dial: gaugeFrame shows the dial art, and gaugeNeedleLay is the needle that turns
 * about the dial's centre.
 */
public class GaugeView extends FrameLayout {

	FrameLayout gaugeFrame;
	View needle;
	int diameter;
	
	boolean needleAnimation = true;
	int defTime = 0;
	int relTime = 0;
	
	private ObjectAnimator needleAnimator = null;
	
	public GaugeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflate(context, R.layout.gauge_layout, this);
		gaugeFrame = (FrameLayout) findViewById(R.id.gaugeFrame);
		needle = findViewById(R.id.gaugeNeedleLay);
	}
	
	public void setDiameter(int diameter)
	{
		this.diameter = diameter;
		gaugeFrame.setLayoutParams(new FrameLayout.LayoutParams(diameter, diameter));
	}
	
	public int getDiameter()
	{
		return diameter;
	}
	
	public void setGaugeBackgroundResource(int resid)
	{
		gaugeFrame.setBackgroundResource(resid);
	}
	
	/**
	 * Sizes the needle and puts its centre x and y pixels from the dial's centre. The needle
	 * still turns about the dial's centre.
	 */
	public void createNeedle(int width, int height, int x, int y)
	{
		needle.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
		needle.setTranslationX(x);
		needle.setTranslationY(y);
		needle.setPivotX(width / 2 - x);
		needle.setPivotY(height / 2 - y);
	}
	
	public void setNeedleBackgroundResource(int resid)
	{
		needle.setBackgroundResource(resid);
	}
	
	/**
	 * Turns the needle to the angle. With animation on, a turn to a larger angle takes defTime
	 * milliseconds and a turn back relTime; a time of 0 makes the needle jump.
	 */
	public void setCurrentAngle(float angle)
	{
		if(needleAnimator != null)
		{
			needleAnimator.cancel();
		}
		int time = angle > needle.getRotation() ? defTime : relTime;
		if(needleAnimation && time > 0)
		{
			needleAnimator = ObjectAnimator.ofFloat(needle, "rotation", angle);
			needleAnimator.setDuration(time);
			needleAnimator.start();
		}
		else
		{
			needle.setRotation(angle);
		}
	}
	
	public void setNeedleAnimation(boolean needleAnimation)
	{
		this.needleAnimation = needleAnimation;
	}
	
	public void setAnimationTime(int defTime, int relTime)
	{
		this.defTime = defTime;
		this.relTime = relTime;
	}
	
	/**
	 * The dial's scale is in degrees of heading, from 0.
	 */
	public float getMinValue()
	{
		return 0;
	}
	
	public void setCurrentValue(float value)
	{
		setCurrentAngle(value);
	}
}
