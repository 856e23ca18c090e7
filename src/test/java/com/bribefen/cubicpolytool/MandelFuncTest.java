/*
 * Checks MandelFunc for f(z) = z(z-1)(z-c), with roots 0, 1 and c at indexes 0, 1 and 2: its
 * Newton step, and how its convergence discs and root count follow the constant, the radius
 * setters and the root tolerance.
 */
package com.bribefen.cubicpolytool;

import static org.junit.jupiter.api.Assertions.*;

import com.bribefen.complex.Complex;
import org.junit.jupiter.api.Test;

class MandelFuncTest
{

    private static void assertNear(double re, double im, Complex z)
    {
        assertEquals(re, z.re(), 1e-12) ;
        assertEquals(im, z.im(), 1e-12) ;
    }

    @Test
    void newtonMethodEndsInTheRootNearTheStart()
    {
        MandelFunc func = new MandelFunc() ;                   // c = 0.5+0.5i
        // One start near each root, in root order; Newton's method from each must land in the disc
        // of that same root within 50 steps.
        Complex[] starts = {new Complex(-0.3, -0.2), new Complex(1.3, -0.2), new Complex(0.6, 0.9)} ;
        for (int root = 0 ; root < 3 ; root++)
        {
            Complex z = starts[root] ;
            for (int steps = 0 ; func.notConverged(z) && steps < 50 ; steps++)
                z = func.NewtonStep(z) ;
            assertFalse(func.notConverged(z)) ;
            assertEquals(root, func.getWhichRoot()) ;
        }
        Complex z = new Complex(0.3, -0.7) ;
        assertNear(3, -1, func.f(new Complex(2, 0))) ;           // 2(2-1)(2-0.5-0.5i)
        assertNear(0.5, -0.5, func.fdot(new Complex(1, 0))) ;    // 3 - 2(1.5+0.5i) + 0.5+0.5i
        Complex expected = z.sub(func.f(z).div(func.fdot(z))) ;
        assertNear(expected.re(), expected.im(), func.NewtonStep(z)) ;
        // For c = 0.5+0.5i the expected 0.5 + i/6 equals (1+c)/3, where f''(z) = 6z - 2(1+c) is
        // zero.
        assertNear(0.5, 1.0/6, func.getInitialValue()) ;
    }

    @Test
    void changingTheConstantMovesRootTwoAndTheDiscs()
    {
        MandelFunc func = new MandelFunc() ;
        func.setConstant(new Complex(-1, 1)) ;
        assertNear(-1, 1, func.getRoots()[2]) ;
        // For c = -1+i the test expects radius 0.2 about 0 and |c|/5 = sqrt(2)/5 about c.
        assertEquals(0.2, func.getRadiusConvergence0(), 1e-12) ;
        assertEquals(Math.sqrt(2)/5, func.getRadiusConvergence2(), 1e-12) ;
        func.setConstant(2, 0) ;
        assertNear(2, 0, func.getRoots()[2]) ;
        assertEquals(0.2, func.getRadiusConvergence1(), 1e-12) ;

        // A c within the root tolerance of 0 counts as root 0, so two roots remain and the disc
        // about 0 widens to 0.6; with c = 1 the same happens to root 1.
        func.setConstant(1e-15, 0) ;
        assertEquals(2, func.getNumRoots()) ;
        assertEquals(0.6, func.getRadiusConvergence0(), 1e-12) ;
        assertEquals(0.2, func.getRadiusConvergence1(), 1e-12) ;
        assertFalse(func.notConverged(new Complex(0, 0))) ;
        assertEquals(0, func.getWhichRoot()) ;                 // root 2 is no longer tested
        func.setConstant(new Complex(1, 0)) ;
        assertEquals(2, func.getNumRoots()) ;
        assertEquals(0.2, func.getRadiusConvergence0(), 1e-12) ;
        assertEquals(0.6, func.getRadiusConvergence1(), 1e-12) ;
    }

    @Test
    void radiusSettersActAtOnceAndToleranceAtTheNextConstant()
    {
        MandelFunc func = new MandelFunc() ;
        Complex nearZero = new Complex(0.1, 0) ;
        assertFalse(func.notConverged(nearZero)) ;
        func.setRadiusConvergence0(0.05) ;
        assertTrue(func.notConverged(nearZero)) ;

        // The tolerance is read only when a constant is set, so lowering it leaves two roots until
        // setConstant runs again.
        func.setRootTolerance(0.1) ;
        func.setConstant(0.05, 0) ;
        assertEquals(2, func.getNumRoots()) ;
        func.setRootTolerance(0.01) ;
        assertEquals(2, func.getNumRoots()) ;
        func.setConstant(0.05, 0) ;
        assertEquals(3, func.getNumRoots()) ;
    }

} // end of class MandelFuncTest
