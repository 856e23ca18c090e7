package com.bribefen.complex;

/**
 * A complex number re + i im. set changes this object; add, sub, mul and div return a new
 * Complex and leave both operands unchanged.
 */
public class Complex
{

    private double re = 0 ;
    private double im = 0 ;

    //=============== Constructors ===========

    public Complex()
    {
    }

    public Complex(double re, double im)
    {
        this.re = re ;
        this.im = im ;
    }

    public Complex(Complex z)
    {
        this(z.re, z.im) ;
    }

    public void set(double re, double im)
    {
        this.re = re ;
        this.im = im ;
    }

    public double re()
    {
        return re ;
    }

    public double im()
    {
        return im ;
    }

    //====== Method abs ======
    public double abs()
    {
        return Math.hypot(re, im) ;
    }

    //====== Method abs2 ======
    // The square of the modulus, without a square root.
    public double abs2()
    {
        return re*re + im*im ;
    }

    public Complex add(Complex w)
    {
        return new Complex(re + w.re, im + w.im) ;
    }

    public Complex sub(Complex w)
    {
        return new Complex(re - w.re, im - w.im) ;
    }

    public Complex mul(Complex w)
    {
        return new Complex(re*w.re - im*w.im, re*w.im + im*w.re) ;
    }

    //====== Method div ======
    // Division by zero gives infinite or NaN parts, as double division does.
    public Complex div(Complex w)
    {
        double denom = w.abs2() ;
        return new Complex((re*w.re + im*w.im)/denom, (im*w.re - re*w.im)/denom) ;
    } // end of method div

} // end of class Complex
