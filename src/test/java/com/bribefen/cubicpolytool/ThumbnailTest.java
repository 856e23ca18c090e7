/*
 * Paints a Thumbnail into a 200 by 200 image and checks the colours at plane points: each root's
 * basin colour, how the basin of root 2 follows the constant, and the fixed-point, circle and
 * black-and-white options.
 */
package com.bribefen.cubicpolytool;

import static org.junit.jupiter.api.Assertions.*;

import com.bribefen.complex.Complex;
import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class ThumbnailTest
{

    private final Thumbnail thumbnail = new Thumbnail() ;

    private BufferedImage paint()
    {
        // The size must come before painting, since the pixel-to-point conversions divide by the
        // width and height.
        thumbnail.setSize(200, 200) ;                           // 50 pixels a unit over -2..2
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB) ;
        thumbnail.paint(image.getGraphics()) ;
        return image ;
    }

    // The colour of the point (x, y) of the plane.
    private static Color at(BufferedImage image, double x, double y)
    {
        // Inverse of the default -2..2 window at 50 pixels a unit: (-0.5, 0.8) falls on column 75,
        // row 60.
        return new Color(image.getRGB((int)Math.round((x + 2)*50), (int)Math.round((2 - y)*50))) ;
    }

    @Test
    void eachRootsColourLiesAroundItAndANewConstantMovesRootTwosBasin()
    {
        thumbnail.setConstant(new Complex(-0.5, 0.8)) ;
        BufferedImage image = paint() ;
        assertEquals(Color.RED, at(image, 0.1, 0.1)) ;
        assertEquals(Color.GREEN, at(image, 1.1, -0.1)) ;
        assertEquals(Color.BLUE, at(image, -0.5, 0.8)) ;

        thumbnail.setConstant(new Complex(0.5, -0.8)) ;
        image = paint() ;
        assertNotEquals(Color.BLUE, at(image, -0.5, 0.8)) ;
        assertEquals(Color.BLUE, at(image, 0.5, -0.8)) ;

        thumbnail.setRootTolerance(0.1) ;                       // c within 0.1 of 0 is 0
        thumbnail.setConstant(new Complex(0.05, 0)) ;
        paint() ;
        assertEquals(2, thumbnail.getNewtonFunc().getNumRoots()) ;
    }

    @Test
    void optionsMarkTheRootsDrawTheCirclesAndPaintBlackAndWhite()
    {
        thumbnail.setConstant(new Complex(-0.5, 0.8)) ;
        // The disc radius about root 2 that MandelFuncTest expects, |c|/5, about 0.189 here, so
        // this point lies about 9 pixels right of c.
        double radius2 = new Complex(-0.5, 0.8).abs()/5 ;
        assertEquals(Color.BLUE, at(paint(), -0.5, 0.8)) ;
        assertEquals(Color.BLUE, at(paint(), -0.5 + radius2, 0.8)) ;
        thumbnail.setPlotFixedPointsSelected(true) ;
        assertEquals(Color.BLACK, at(paint(), -0.5, 0.8)) ;
        thumbnail.setShowCirclesConvergenceBoxSelected(true) ;
        assertEquals(Color.BLACK, at(paint(), -0.5 + radius2, 0.8)) ;

        thumbnail.setBlackWhitePlotBoxSelected(true) ;
        BufferedImage image = paint() ;
        assertEquals(Color.WHITE, at(image, 0.1, 0.1)) ;
        // Every pixel, the axes included, must be pure white or pure black.
        for (int x = 0 ; x < 200 ; x++)
            for (int y = 0 ; y < 200 ; y++)
                assertTrue(image.getRGB(x, y) == Color.WHITE.getRGB() || image.getRGB(x, y) == Color.BLACK.getRGB()) ;
    }

} // end of class ThumbnailTest
