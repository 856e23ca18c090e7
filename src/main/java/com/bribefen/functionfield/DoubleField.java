package com.bribefen.functionfield;

import javax.swing.JTextField;

/**
 * A text field that holds a double as its text.
 */
public class DoubleField extends JTextField
{

    //====== Method getDoubleValue ======
    // Empty or non-number text reads as NaN, no number.
    public double getDoubleValue()
    {
        try
        {
            return Double.parseDouble(getText().trim()) ;
        }
        catch (NumberFormatException e)
        {
            return Double.NaN ;
        }
    } // end of method getDoubleValue

    public void setDoubleValue(double value)
    {
        setText(Double.toString(value)) ;
    }

} // end of class DoubleField
