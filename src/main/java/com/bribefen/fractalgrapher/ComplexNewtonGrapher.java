package com.bribefen.fractalgrapher;

import com.bribefen.complex.Complex;
import com.bribefen.grapher2d.Grapher2D;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Paints each pixel by Newton's method from that pixel's point: the colour of the root whose disc
 * the orbit reaches, or black when it reaches none within MAX_STEPS steps.
 */
public class ComplexNewtonGrapher extends Grapher2D
{

    private static final int MAX_STEPS = 100 ;
    private static final Color[] ROOT_COLORS = {Color.RED, Color.GREEN, Color.BLUE} ;

    protected ComplexNewtonFuncAbstractClass newtonFunc = null ;
    public ComplexNewtonFuncAbstractClass getNewtonFunc()
    {
        return newtonFunc ;
    }
    public void setNewtonFunc(ComplexNewtonFuncAbstractClass newtonFunc)
    {
        this.newtonFunc = newtonFunc ;
    }

    //====== Method rootColor ======
    // The colour of a point whose orbit reached the disc of root whichRoot.
    protected Color rootColor(int whichRoot)
    {
        return ROOT_COLORS[whichRoot] ;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        int width = getWidth() ;
        int height = getHeight() ;
        if (width <= 0 || height <= 0)               // no image of size 0
        {
            super.paintComponent(g) ;
            return ;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB) ;
        for (int row = 0 ; row < height ; row++)
        {
            for (int col = 0 ; col < width ; col++)
            {
                Complex z = new Complex(xPixelToPoint(col), yPixelToPoint(row)) ;
                int steps = 0 ;
                boolean notConverged = newtonFunc.notConverged(z) ;
                while (notConverged && steps < MAX_STEPS)
                {
                    z = newtonFunc.NewtonStep(z) ;
                    notConverged = newtonFunc.notConverged(z) ;
                    steps++ ;
                }
                Color color = notConverged ? Color.BLACK : rootColor(newtonFunc.getWhichRoot()) ;
                image.setRGB(col, row, color.getRGB()) ;
            }
        }
        g.drawImage(image, 0, 0, null) ;
        drawAxes(g) ;                           // the axes go over the picture
    } // end of method paintComponent

} // end of class ComplexNewtonGrapher
