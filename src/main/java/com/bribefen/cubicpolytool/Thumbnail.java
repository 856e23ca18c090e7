package com.bribefen.cubicpolytool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexNewtonGrapher;

//======================= Class Thumbnail ======================

public class Thumbnail  extends ComplexNewtonGrapher
{

    //================== Constructor ===============

    public Thumbnail()
    {
        super() ;
        this.setXAxisTitleLocation(0) ;
        this.setYAxisTitleLocation(0) ;
    } // end of constructor


    //================== Class Fields ===========
    protected boolean plotFixedPointsSelected = false ;
    public boolean isPlotFixedPointsSelected()
    {
        return plotFixedPointsSelected ;
    }
    public void setPlotFixedPointsSelected(boolean plotFixedPointsSelected)
    {
        this.plotFixedPointsSelected = plotFixedPointsSelected ;
    }

    private boolean blackWhitePlotBoxSelected = false ;
    public boolean isBlackWhitePlotBoxSelected()
    {
        return blackWhitePlotBoxSelected ;
    }

    public void setBlackWhitePlotBoxSelected(boolean blackWhitePlotBoxSelected)
    {
        this.blackWhitePlotBoxSelected = blackWhitePlotBoxSelected ;
    }

    private boolean showCirclesConvergenceBoxSelected = false ;
    public boolean isShowCirclesConvergenceBoxSelected()
    {
        return showCirclesConvergenceBoxSelected ;
    }

    public void setShowCirclesConvergenceBoxSelected(boolean showCirclesConvergenceBoxSelected)
    {
        this.showCirclesConvergenceBoxSelected = showCirclesConvergenceBoxSelected ;
    }

    // This class's copy of the complex constant:
    private Complex constant = new Complex() ;
    public Complex getConstant()
    {
        // Returns the stored object itself; changing it changes this thumbnail's constant.
        return constant ;
    }

    public void setConstant(Complex constant)
    {
        // Stores a new Complex built from the argument rather than the caller's object itself.
        this.constant = new Complex(constant) ;
    }

    /**
     * Same default as MandelFunc's tolerance. Setting this field changes only this field.
     */
    protected  double rootTolerance = 1.0E-14 ;
    public double getRootTolerance()
    {
        return rootTolerance ;
    }
    public void setRootTolerance(double rootTolerance)
    {
        this.rootTolerance = rootTolerance ;
    }


} // end of class Thumbnail
