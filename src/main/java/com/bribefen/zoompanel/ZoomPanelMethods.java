package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The behaviour of a zoom panel. The zoom level is the slider's double value: each step of 1
 * halves (in) or doubles (out) the width and height of the rectangle taken at register, the
 * default one at level 0.
 */
public class ZoomPanelMethods implements ZoomPanelInterface
{

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this) ;
    private double defaultXMin = -2 ;
    private double defaultXMax = 2 ;
    private double defaultYMin = -2 ;
    private double defaultYMax = 2 ;

    //====== Method register ======
    @Override
    public void register(Grapher2D grapher)
    {
        this.grapher = grapher ;
        defaultXMin = grapher.getXMin() ;
        defaultXMax = grapher.getXMax() ;
        defaultYMin = grapher.getYMin() ;
        defaultYMax = grapher.getYMax() ;
        zoomSlider.setDoubleVal(0) ;
        xCenterField.setDoubleValue((defaultXMin + defaultXMax)/2) ;
        yCenterField.setDoubleValue((defaultYMin + defaultYMax)/2) ;
    } // end of method register

    //====== Method zoom ======
    // Zooms to level, within the slider's range. evt is the grapher's mouse event, or null for a
    // slider zoom, which keeps the present centre when centring at the cursor.
    private void zoom(double level, MouseEvent evt)
    {
        double xCenter = (grapher.getXMin() + grapher.getXMax())/2 ;
        double yCenter = (grapher.getYMin() + grapher.getYMax())/2 ;
        if (!zoomCenterCursorButton.isSelected())
        {
            // A centre field with no number keeps the present centre for that coordinate.
            if (!Double.isNaN(xCenterField.getDoubleValue()))
                xCenter = xCenterField.getDoubleValue() ;
            if (!Double.isNaN(yCenterField.getDoubleValue()))
                yCenter = yCenterField.getDoubleValue() ;
        }
        else if (evt != null)
        {
            xCenter = grapher.xPixelToPoint(evt.getX()) ;
            yCenter = grapher.yPixelToPoint(evt.getY()) ;
        }
        level = Math.max(zoomSlider.getDoubleMin(), Math.min(zoomSlider.getDoubleMax(), level)) ;
        double halfWidth = (defaultXMax - defaultXMin)/Math.pow(2, level)/2 ;
        double halfHeight = (defaultYMax - defaultYMin)/Math.pow(2, level)/2 ;
        double xMin = grapher.getXMin() ;
        double xMax = grapher.getXMax() ;
        double yMin = grapher.getYMin() ;
        double yMax = grapher.getYMax() ;
        if (zoomYButton == null || !zoomYButton.isSelected())
        {
            xMin = xCenter - halfWidth ;
            xMax = xCenter + halfWidth ;
        }
        if (zoomXButton == null || !zoomXButton.isSelected())
        {
            yMin = yCenter - halfHeight ;
            yMax = yCenter + halfHeight ;
        }
        setRectangle(level, xMin, xMax, yMin, yMax) ;
    } // end of method zoom

    //====== Method setRectangle ======
    private void setRectangle(double level, double xMin, double xMax, double yMin, double yMax)
    {
        Rectangle2D oldRectangle = rectangle() ;
        grapher.setWindow(xMin, xMax, yMin, yMax) ;
        zoomSlider.setDoubleVal(level) ;
        propertyChangeSupport.firePropertyChange("zoom", oldRectangle, rectangle()) ;
    } // end of method setRectangle

    private Rectangle2D rectangle()
    {
        return new Rectangle2D.Double(grapher.getXMin(), grapher.getYMin(),
                grapher.getXMax() - grapher.getXMin(), grapher.getYMax() - grapher.getYMin()) ;
    }

    //====== Method zoomByClicking ======
    @Override
    public void zoomByClicking(MouseEvent evt)
    {
        if (evt.isControlDown())
        {
            xCenterField.setDoubleValue(grapher.xPixelToPoint(evt.getX())) ;
            yCenterField.setDoubleValue(grapher.yPixelToPoint(evt.getY())) ;
        }
        else if (SwingUtilities.isLeftMouseButton(evt))
            zoom(zoomSlider.getDoubleVal() + 1, evt) ;
        else if (SwingUtilities.isRightMouseButton(evt))
            zoom(zoomSlider.getDoubleVal() - 1, evt) ;
    } // end of method zoomByClicking

    //====== Method zoomByMouseWheel ======
    // A negative rotation is a turn away from the user, which zooms in.
    @Override
    public void zoomByMouseWheel(MouseWheelEvent evt)
    {
        zoom(zoomSlider.getDoubleVal() - evt.getWheelRotation(), evt) ;
    }

    @Override
    public void zoomSliderKeyPressed(KeyEvent evt)
    {
        // The slider's key binding moves it only after the key listeners, so its value is read
        // later.
        SwingUtilities.invokeLater(() -> zoom(zoomSlider.getDoubleVal(), null)) ;
    }

    @Override
    public void zoomSliderMouseDragged(MouseEvent evt)
    {
        zoom(zoomSlider.getDoubleVal(), null) ;
    }

    @Override
    public void zoomSliderMouseReleased(MouseEvent evt)
    {
        zoom(zoomSlider.getDoubleVal(), null) ;
    }

    // The slider takes the keyboard focus while the mouse is over it, so arrow keys zoom.
    @Override
    public void zoomSliderMouseEntered(MouseEvent evt)
    {
        zoomSlider.requestFocusInWindow() ;
    }

    @Override
    public void zoomSliderMouseExited(MouseEvent evt)
    {
        if (focusField != null)
            focusField.requestFocusInWindow() ;
    }

    // The centre field that had the focus last.
    private JTextField focusField = null ;
    @Override
    public JTextField getFocusField()
    {
        return focusField ;
    }

    @Override
    public void xCenterFieldFocusGained(FocusEvent evt)
    {
        focusField = xCenterField ;
    }

    @Override
    public void yCenterFieldFocusGained(FocusEvent evt)
    {
        focusField = yCenterField ;
    }

    @Override
    public void clearLabels()
    {
        xCenterField.setText("") ;
        yCenterField.setText("") ;
    }

    @Override
    public void clearAll()
    {
        clearLabels() ;
        setRectangle(0, defaultXMin, defaultXMax, defaultYMin, defaultYMax) ;
    }

    @Override
    public Color getFieldColor()
    {
        return xCenterField.getBackground() ;
    }

    @Override
    public void setFieldColor(Color fieldColor)
    {
        xCenterField.setBackground(fieldColor) ;
        yCenterField.setBackground(fieldColor) ;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        propertyChangeSupport.addPropertyChangeListener(l) ;
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        propertyChangeSupport.removePropertyChangeListener(l) ;
    }

    //============== Components ===========
    private Grapher2D grapher = null ;
    @Override
    public Grapher2D getGrapher()
    {
        return grapher ;
    }
    @Override
    public void setGrapher(Grapher2D grapher)
    {
        this.grapher = grapher ;
    }

    private DoubleField xCenterField = null ;
    @Override
    public DoubleField getXCenterField()
    {
        return xCenterField ;
    }
    @Override
    public void setXCenterField(DoubleField xCenterField)
    {
        this.xCenterField = xCenterField ;
    }

    private DoubleField yCenterField = null ;
    @Override
    public DoubleField getYCenterField()
    {
        return yCenterField ;
    }
    @Override
    public void setYCenterField(DoubleField yCenterField)
    {
        this.yCenterField = yCenterField ;
    }

    private Slider zoomSlider = null ;
    @Override
    public Slider getZoomSlider()
    {
        return zoomSlider ;
    }
    @Override
    public void setZoomSlider(Slider zoomSlider)
    {
        this.zoomSlider = zoomSlider ;
    }

    private JRadioButton zoomCenterCursorButton = null ;
    @Override
    public JRadioButton getZoomCenterCursorButton()
    {
        return zoomCenterCursorButton ;
    }
    @Override
    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton)
    {
        this.zoomCenterCursorButton = zoomCenterCursorButton ;
    }

    private JRadioButton zoomCenterDefaultButton = null ;
    @Override
    public JRadioButton getZoomCenterDefaultButton()
    {
        return zoomCenterDefaultButton ;
    }
    @Override
    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton)
    {
        this.zoomCenterDefaultButton = zoomCenterDefaultButton ;
    }

    // The zoom-both, X and Y buttons may stay null; with X (or Y) selected only x (or y) zooms.
    private JRadioButton zoomBothButton = null ;
    @Override
    public JRadioButton getZoomBothButton()
    {
        return zoomBothButton ;
    }
    @Override
    public void setZoomBothButton(JRadioButton zoomBothButton)
    {
        this.zoomBothButton = zoomBothButton ;
    }

    private JRadioButton zoomXButton = null ;
    @Override
    public JRadioButton getZoomXButton()
    {
        return zoomXButton ;
    }
    @Override
    public void setZoomXButton(JRadioButton zoomXButton)
    {
        this.zoomXButton = zoomXButton ;
    }

    private JRadioButton zoomYButton = null ;
    @Override
    public JRadioButton getZoomYButton()
    {
        return zoomYButton ;
    }
    @Override
    public void setZoomYButton(JRadioButton zoomYButton)
    {
        this.zoomYButton = zoomYButton ;
    }

} // end of class ZoomPanelMethods
