package com.bribefen.fractalgrapher;

import com.bribefen.complex.Complex;

/**
 * A complex function with its Newton step and the discs around its roots in which Newton's
 * method counts as converged. ComplexNewtonGrapher paints with it.
 */
public abstract class ComplexNewtonFuncAbstractClass
{

    //============== Class Fields ===========
    protected int functionType = 0 ;
    protected String newtonMapString = "" ;
    protected Complex constant = new Complex() ;        // a subclass sets it right after super()
    protected Complex[] roots = new Complex[0] ;

    protected int numRoots = 0 ;
    public int getNumRoots()
    {
        return numRoots ;
    }

    /**
     * The root whose disc notConverged last found the point in.
     */
    protected int whichRoot = 0 ;
    public int getWhichRoot()
    {
        return whichRoot ;
    }

    public Complex[] getRoots()
    {
        return roots ;
    }

    public abstract Complex f(Complex z) ;

    public abstract Complex fdot(Complex z) ;

    /**
     * False when z lies in the disc of a root; whichRoot then names that root.
     */
    public abstract boolean notConverged(Complex z) ;

    public abstract Complex NewtonStep(Complex z) ;

    public abstract Complex getInitialValue() ;

    public abstract void setConstant(Complex constant) ;

    public abstract void setConstant(double re, double im) ;

} // end of class ComplexNewtonFuncAbstractClass
