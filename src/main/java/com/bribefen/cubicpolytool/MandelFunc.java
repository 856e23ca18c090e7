package com.bribefen.cubicpolytool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexNewtonFuncAbstractClass;

/**
 * Newton-method data for the cubic f(z) = z(z-1)(z-c). It holds the roots 0, 1 and c, the Newton
 * step, and a disc around each root; a point inside a disc counts as converged. The discs never
 * overlap.
 */
public class MandelFunc extends ComplexNewtonFuncAbstractClass
{

    //============== Private Class Fields ===========
    private Complex root0 = null ;                              // the roots of the complex polynomial
    private Complex root1 = null ;
    private Complex root2 = null ;
    /**
     * Used by f and by the test for c equal to one.
     */
    private Complex minusOne = null ;
    private Complex tempConstant = null ;
    private boolean constantIsZero = false ;                    // c = 0
    private boolean constantIsOne = false ;                     // c = 1
    private double radiusConvergence0Squared = 0 ;              // radius of convergence disc around root 0
    private double radiusConvergence1Squared = 0 ;              // radius of convergence disc around root 1
    private double radiusConvergence2Squared = 0 ;              // radius of convergence disc around root 2
    private double rootToleranceSquared = 0 ;                   // square of the root tolerance


    //=============== Constructor ===========

    public MandelFunc()
    {
        super() ;
        functionType = 1 ;                                  // type 1:  f(z) = z(z-1)(z-c)
        newtonMapString = "" ;
        numRoots = 3 ;                                      // f has 3 roots

        constant.set(0.5,0.5) ;
        root0 = new Complex(0,0) ;
        root1 = new Complex(1,0) ;
        // root2 is its own object holding c's value. Both setConstant methods update it in place,
        // so roots[2] stays the same object and follows c.
        root2 = new Complex(constant.re(),constant.im()) ;  // root 2 is c
        minusOne = new Complex(-1,0) ;
        tempConstant = new Complex() ;
        roots = new Complex[numRoots] ;

        roots[0] = root0 ;
        roots[1] = root1 ;
        roots[2] = root2 ;

        // The square of this tolerance, 1.0E-28, is what the zero and one tests compare against.
        rootTolerance = 1.0E-14 ;
        rootToleranceSquared = rootTolerance*rootTolerance ;

        // Reads minusOne, tempConstant and rootToleranceSquared, so it must come after all three
        // are set.
        determineRadiiConvergence() ;                      // determines the 3 radii of convergence,
                                                           //  and numRoots
    }





        // =============== Method determine Radii Convergence ========
        //      This method computes the 3 radii of convergence, and sets numRoots
        //      if c!= 0, or c!=1, all 3 roots remain distinct, so numRoots=3
        //      In this case, root2  = c, root1 = 1,  and root0 = 0
        //      If c=0 or c=1, then numRoots = 2
        //      and the radii around root 0 and root 1 are chosen as 3 and 1 (or 1 and 3)

    public void determineRadiiConvergence()
    {
        // Squared moduli are compared so no square root is needed. A c within 1.0E-14 of 0 is
        // treated as exactly 0.
        if( constant.abs2() < rootToleranceSquared)
        {
            constantIsZero = true ;
            constantIsOne = false ;
            numRoots = 2 ;                          // roots are now 0 (double) and 1
        }
        else if (constant.add(minusOne).abs2() < rootToleranceSquared)
        {
            constantIsZero = false ;
            constantIsOne = true ;
            numRoots = 2 ;                          // roots are now 0 and 1 (double)
        }
        else
        {
            constantIsZero = false ;
            constantIsOne = false ;
            numRoots = 3 ;
        }
         // following line: temp constant is c-1, or typically c-root1
        tempConstant.set(constant.re()-1,constant.im()) ;
        
        // Each radius is capped by the distance to the other roots. Root 0 is 1 from root 1 and
        // |c| from root 2; root 1 is |c-1| from root 2. For c = 0.5+0.5i, |c| = |c-1| ≈ 0.7071, so
        // all three radii are ≈ 0.7071 before the division by 5.
        if (numRoots == 3)
        {
            if(constant.abs2() < 1)
               radiusConvergence0 = constant.abs() ;   // set to small modulus of C
            else
                radiusConvergence0 = 1 ;
            if(tempConstant.abs2() < 1)
                radiusConvergence1 = tempConstant.abs() ; // set to small modulus of c-1
            else
                radiusConvergence1 = 1 ;
            if(tempConstant.abs2() < constant.abs2())
                radiusConvergence2 = tempConstant.abs() ; // set to the smaller of |c-1| and |c|
            else
                radiusConvergence2 = constant.abs() ;

        }
        else
        {
            // must set root 0 and root 1
            if(constantIsZero)
            {
                // With a double root only discs 0 and 1 are used: 3/5 + 1/5 = 0.8 < 1, so they
                // stay apart. notConverged skips root 2 while numRoots is 2.
                radiusConvergence0 = 3 ;       // radius around root 0
                radiusConvergence1 = 1 ;       // radius around root 1
            }
            else if (constantIsOne)
            {
                radiusConvergence0 = 1 ;       // radius around root 0
                radiusConvergence1 = 3 ;       // radius around root 1
            }
        }
        // Here we set the convergence neighborhoods to 1/5 their
        //  largest possible radius, so that they do not touch.
        radiusConvergence0 /= 5 ;
        radiusConvergence1 /= 5 ;
        radiusConvergence2 /= 5 ;

        // notConverged compares squared distances, so these must be refreshed whenever a radius
        // changes. For c = 0.5+0.5i each radius is ≈ 0.1414 and its square is 0.02.
        radiusConvergence0Squared = radiusConvergence0*radiusConvergence0 ;
        radiusConvergence1Squared = radiusConvergence1*radiusConvergence1 ;
        radiusConvergence2Squared = radiusConvergence2*radiusConvergence2 ;

    } // end of method determineRadiiConvergence()



    
    @Override
    public Complex f(Complex z)
    {
        return z.mul(z.add(minusOne)).mul(z.sub(constant)) ;
    }

    @Override
    public Complex fdot(Complex z)
    {
        // f'(z) = 3z^2 - 2(1+c)z + c, written as z(3z - 2(1+c)) + c
        return z.mul(new Complex(3*z.re()-2-2*constant.re(), 3*z.im()-2*constant.im())).add(constant) ;
    }

    @Override
    public boolean notConverged(Complex z)
    {
        boolean answer = true ;
        // A point exactly on a boundary counts as converged. The discs are disjoint, so at most
        // one test succeeds. whichRoot is left unchanged when none does.
        if(z.sub(roots[0]).abs2() <= radiusConvergence0Squared)
        {
            whichRoot  = 0 ;
            answer = false ;
        }
        if(z.sub(roots[1]).abs2() <= radiusConvergence1Squared)
        {
            whichRoot  = 1 ;
            answer = false ;
        }
        // Root 2 is tested only while it is distinct; with c at 0 or 1 it coincides with a root
        // already tested.
        if(numRoots == 3 &&z.sub(roots[2]).abs2() <= radiusConvergence2Squared)
        {
            whichRoot  = 2 ;
            answer = false ;
        }

        return answer ;
    } // end of method notConverged(z)

    @Override
    public Complex NewtonStep(Complex z)
    {
        Complex tempNum = new Complex() ;
        Complex num = new Complex() ;
        Complex denom = new Complex() ;

        // Newton step z - f/f' written as (1+c-2z)z^2 / (-f'(z))
        tempNum.set(1+constant.re()-2*z.re() ,constant.im()-2*z.im() ) ;
        num = tempNum.mul(z).mul(z) ;
        // This is -f'(z) = -3z^2 + 2(1+c)z - c, expanded with z = x+iy. The numerator form follows
        // from z f' - f = 2z^3 - (1+c)z^2.
        denom.set(-3*z.re()*z.re()+3*z.im()*z.im()+2*constant.re()*z.re()-2*constant.im()*z.im()+2*z.re()-constant.re(),
                -6*z.re()*z.im()+2*constant.re()*z.im()+2*constant.im()*z.re()+2*z.im()-constant.im() ) ;

        return  num.div(denom);
    }

    /**
     * The zero of f'' is also the centroid (0+1+c)/3 of the three roots. For c = 0.5+0.5i the
     * start is 0.5+0.1667i.
     */
    @Override
    public Complex getInitialValue()
    {
       // initial value is where f''(z) = 6*z-2*(1+c) vanishes, i.e.
        // z =  (1+c)/3

        return new Complex((1 + constant.re())/3.0,constant.im()/3.0) ;
    }


    @Override
    public void setConstant(Complex constant)
    {
        // Keeps the caller's object itself as the constant. Changing that object later does not
        // update root 2 or the radii until a setter runs again.
        this.constant = constant ;
        root2.set(constant.re(),constant.im()) ;
        determineRadiiConvergence() ;
    }  // end of method setConstant()(Complex)

    @Override
    public void setConstant(double re, double im)
    {
        // Writes into the current constant object, which after setConstant(Complex) is the
        // caller's object.
        constant.set(re,im) ;
        root2.set(constant.re() , constant.im()) ;
        determineRadiiConvergence() ;
    }  // end of method setConstant()(double, double)


    protected double radiusConvergence0 = 0 ;
    public double getRadiusConvergence0()
    {
        return radiusConvergence0 ;
    }
    public void setRadiusConvergence0(double radiusConvergence0)
    {
        this.radiusConvergence0 = radiusConvergence0 ;
        // notConverged reads the squared radius. Both values are overwritten by the next
        // setConstant.
        radiusConvergence0Squared = radiusConvergence0*radiusConvergence0 ;
    }

    protected double radiusConvergence1 = 0 ;
    public double getRadiusConvergence1()
    {
        return radiusConvergence1 ;
    }
    public void setRadiusConvergence1(double radiusConvergence1)
    {
        this.radiusConvergence1 = radiusConvergence1 ;
        radiusConvergence1Squared = radiusConvergence1*radiusConvergence1 ;
    }

    protected double radiusConvergence2 = 0 ;
    public double getRadiusConvergence2()
    {
        return radiusConvergence2 ;
    }
    public void setRadiusConvergence2(double radiusConvergence2)
    {
        this.radiusConvergence2 = radiusConvergence2 ;
        radiusConvergence2Squared = radiusConvergence2*radiusConvergence2 ;
    }

    protected double  rootTolerance = 0 ;
    public double getRootTolerance()
    {
        return rootTolerance ;
    }
    public void setRootTolerance(double rootTolerance)
    {
        this.rootTolerance = rootTolerance ;
        // Only determineRadiiConvergence reads the squared tolerance, so a new tolerance takes
        // effect at the next setConstant.
        rootToleranceSquared = rootTolerance*rootTolerance ;
    }


} // end of class MandelFunc
