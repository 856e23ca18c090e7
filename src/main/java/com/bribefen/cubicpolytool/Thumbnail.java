package com.bribefen.cubicpolytool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexNewtonGrapher;

import java.awt.Color;
import java.awt.Graphics;

//======================= Class Thumbnail ======================

public class Thumbnail  extends ComplexNewtonGrapher
{

    //================== Constructor ===============

    public Thumbnail()
    {
        super() ;
        this.setXAxisTitleLocation(0) ;
        this.setYAxisTitleLocation(0) ;
        setNewtonFunc(mandelFunc) ;
    } // end of constructor

    private MandelFunc mandelFunc = new MandelFunc() ;

    //====== Method paintComponent ======
    @Override
    protected void paintComponent(Graphics g)
    {
        // MandelFunc keeps the very object that it is given, so it gets a copy of the constant.
        mandelFunc.setRootTolerance(rootTolerance) ;
        mandelFunc.setConstant(new Complex(constant)) ;
        super.paintComponent(g) ;
        g.setColor(Color.BLACK) ;
        Complex[] roots = mandelFunc.getRoots() ;
        double[] radii = {mandelFunc.getRadiusConvergence0(), mandelFunc.getRadiusConvergence1(),
                          mandelFunc.getRadiusConvergence2()} ;
        // With c at 0 or 1 root 2 coincides with another root and its disc is not used.
        for (int i = 0 ; i < mandelFunc.getNumRoots() ; i++)
        {
            int x = xPointToPixel(roots[i].re()) ;
            int y = yPointToPixel(roots[i].im()) ;
            if (plotFixedPointsSelected)
                g.fillOval(x - 3, y - 3, 7, 7) ;
            if (showCirclesConvergenceBoxSelected)
            {
                int rx = xPointToPixel(roots[i].re() + radii[i]) - x ;
                int ry = y - yPointToPixel(roots[i].im() + radii[i]) ;
                g.drawOval(x - rx, y - ry, 2*rx, 2*ry) ;
            }
        }
    } // end of method paintComponent

    @Override
    protected Color rootColor(int whichRoot)
    {
        return blackWhitePlotBoxSelected ? Color.WHITE : super.rootColor(whichRoot) ;
    }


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
     * Same default as MandelFunc's tolerance, handed to it at each paint.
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
