package com.bribefen.grapher2d;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A panel that shows the rectangle xMin..xMax by yMin..yMax of the plane, with y growing upward,
 * and draws the x and y axes where they are in view.
 */
public class Grapher2D extends JPanel
{

    //============== Class Fields ===========
    protected double xMin = -2 ;
    public double getXMin()
    {
        return xMin ;
    }

    protected double xMax = 2 ;
    public double getXMax()
    {
        return xMax ;
    }

    protected double yMin = -2 ;
    public double getYMin()
    {
        return yMin ;
    }

    protected double yMax = 2 ;
    public double getYMax()
    {
        return yMax ;
    }

    //====== Method setWindow ======
    public void setWindow(double xMin, double xMax, double yMin, double yMax)
    {
        this.xMin = xMin ;
        this.xMax = xMax ;
        this.yMin = yMin ;
        this.yMax = yMax ;
        repaint() ;
    } // end of method setWindow

    /**
     * How many pixels in from the right end of the x axis its title "x" is drawn; 0 draws none.
     */
    protected int xAxisTitleLocation = 20 ;
    public void setXAxisTitleLocation(int xAxisTitleLocation)
    {
        this.xAxisTitleLocation = xAxisTitleLocation ;
    }

    /**
     * How many pixels down from the top end of the y axis its title "y" is drawn; 0 draws none.
     */
    protected int yAxisTitleLocation = 20 ;
    public void setYAxisTitleLocation(int yAxisTitleLocation)
    {
        this.yAxisTitleLocation = yAxisTitleLocation ;
    }

    //============== Pixels and points ===========
    public double xPixelToPoint(int xPixel)
    {
        return xMin + xPixel*(xMax - xMin)/getWidth() ;
    }

    public double yPixelToPoint(int yPixel)
    {
        return yMax - yPixel*(yMax - yMin)/getHeight() ;
    }

    public int xPointToPixel(double x)
    {
        return (int)Math.round((x - xMin)*getWidth()/(xMax - xMin)) ;
    }

    public int yPointToPixel(double y)
    {
        return (int)Math.round((yMax - y)*getHeight()/(yMax - yMin)) ;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g) ;
        drawAxes(g) ;
    }

    //====== Method drawAxes ======
    protected void drawAxes(Graphics g)
    {
        g.setColor(Color.BLACK) ;
        if (yMin <= 0 && 0 <= yMax)
        {
            int y0 = yPointToPixel(0) ;
            g.drawLine(0, y0, getWidth(), y0) ;
            if (xAxisTitleLocation != 0)
                g.drawString("x", getWidth() - xAxisTitleLocation, y0 - 4) ;
        }
        if (xMin <= 0 && 0 <= xMax)
        {
            int x0 = xPointToPixel(0) ;
            g.drawLine(x0, 0, x0, getHeight()) ;
            if (yAxisTitleLocation != 0)
                g.drawString("y", x0 + 4, yAxisTitleLocation) ;
        }
    } // end of method drawAxes

} // end of class Grapher2D
