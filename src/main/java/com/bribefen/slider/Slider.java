package com.bribefen.slider;

import javax.swing.JSlider;

/**
 * A slider whose int range is laid linearly over the doubles doubleMin..doubleMax. The double
 * value is worked out from the int value each time, so the setters may run in any order.
 */
public class Slider extends JSlider
{

    protected double doubleMin = 0 ;
    public double getDoubleMin()
    {
        return doubleMin ;
    }
    public void setDoubleMin(double doubleMin)
    {
        this.doubleMin = doubleMin ;
    }

    protected double doubleMax = 100 ;
    public double getDoubleMax()
    {
        return doubleMax ;
    }
    public void setDoubleMax(double doubleMax)
    {
        this.doubleMax = doubleMax ;
    }

    public double getDoubleVal()
    {
        return doubleMin + (getValue() - getMinimum())*(doubleMax - doubleMin)/(getMaximum() - getMinimum()) ;
    }
    public void setDoubleVal(double doubleVal)
    {
        setValue((int)Math.round(getMinimum() + (doubleVal - doubleMin)*(getMaximum() - getMinimum())/(doubleMax - doubleMin))) ;
    }

} // end of class Slider
