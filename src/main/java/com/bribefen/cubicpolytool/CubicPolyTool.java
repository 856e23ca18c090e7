package com.bribefen.cubicpolytool;

import com.bribefen.complex.Complex;
import com.bribefen.zoompanel.ZoomPanel350x80WithCtrlLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The start: a window with a Thumbnail for the constant c given on the command line (real and
 * imaginary part, 0.5 0.5 when none are given), its three options, and a zoom panel.
 */
public class CubicPolyTool
{

    public static void main(String[] args)
    {
        double re = args.length >= 2 ? Double.parseDouble(args[0]) : 0.5 ;
        double im = args.length >= 2 ? Double.parseDouble(args[1]) : 0.5 ;
        SwingUtilities.invokeLater(() -> openWindow(new Complex(re, im))) ;
    }

    //====== Method openWindow ======
    private static void openWindow(Complex constant)
    {
        Thumbnail thumbnail = new Thumbnail() ;
        thumbnail.setConstant(constant) ;
        thumbnail.setPreferredSize(new Dimension(480, 480)) ;

        ZoomPanel350x80WithCtrlLabel zoomPanel = new ZoomPanel350x80WithCtrlLabel() ;
        zoomPanel.setPreferredSize(new Dimension(350, 80)) ;    // its layout is null
        zoomPanel.register(thumbnail) ;
        // The zoom panel listens to no graph events by itself.
        thumbnail.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                zoomPanel.zoomByClicking(evt) ;
            }
        });
        thumbnail.addMouseWheelListener(zoomPanel::zoomByMouseWheel) ;

        JPanel options = new JPanel() ;
        options.add(optionBox("Plot fixed points", thumbnail, thumbnail::setPlotFixedPointsSelected)) ;
        options.add(optionBox("Circles of convergence", thumbnail, thumbnail::setShowCirclesConvergenceBoxSelected)) ;
        options.add(optionBox("Black and white", thumbnail, thumbnail::setBlackWhitePlotBoxSelected)) ;
        JPanel controls = new JPanel(new BorderLayout()) ;
        controls.add(options, BorderLayout.NORTH) ;
        controls.add(zoomPanel, BorderLayout.SOUTH) ;

        JFrame frame = new JFrame("Newton's method for z(z-1)(z-c), c = " + constant.re() + " + " + constant.im() + "i") ;
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE) ;
        frame.add(thumbnail, BorderLayout.CENTER) ;
        frame.add(controls, BorderLayout.SOUTH) ;
        frame.pack() ;
        frame.setVisible(true) ;
    } // end of method openWindow

    //====== Method optionBox ======
    // A check box that sets one of the thumbnail's options and repaints it.
    private static JCheckBox optionBox(String text, Thumbnail thumbnail, Consumer<Boolean> option)
    {
        JCheckBox box = new JCheckBox(text) ;
        box.addActionListener(evt ->
        {
            option.accept(box.isSelected()) ;
            thumbnail.repaint() ;
        });
        return box ;
    } // end of method optionBox

} // end of class CubicPolyTool
