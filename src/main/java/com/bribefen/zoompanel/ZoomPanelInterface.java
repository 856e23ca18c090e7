/*
 * The contract of a zoom panel, which ZoomPanelMethods fulfils: handlers that the panel's centre
 * fields, zoom slider and the grapher's mouse events call, accessors for those components, and
 * listeners for the "zoom" property. In ZoomPanelMethods the slider and both centre fields must be
 * set before register, which writes the grapher's present rectangle into them as level 0.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * What a zoom panel does for the Grapher2D registered to it. It fires the property "zoom" with
 * the old and the new rectangle of the grapher.
 */
public interface ZoomPanelInterface
{
    void xCenterFieldFocusGained(FocusEvent evt) ;
    void yCenterFieldFocusGained(FocusEvent evt) ;
    /**
     * In ZoomPanelMethods this defers its zoom with invokeLater, so the slider is read after the
     * key has moved it.
     */
    void zoomSliderKeyPressed(KeyEvent evt) ;
    void zoomSliderMouseDragged(MouseEvent evt) ;
    void zoomSliderMouseEntered(MouseEvent evt) ;
    void zoomSliderMouseExited(MouseEvent evt) ;
    void zoomSliderMouseReleased(MouseEvent evt) ;
    /**
     * Ctrl-click fills the centre fields without zooming; a left click zooms in one level and a
     * right click zooms out one.
     */
    void zoomByClicking(MouseEvent evt) ;
    void zoomByMouseWheel(MouseWheelEvent evt) ;
    void clearAll() ;
    void clearLabels() ;
    Color getFieldColor() ;
    void setFieldColor(Color fieldColor) ;
    void addPropertyChangeListener(PropertyChangeListener l) ;
    void removePropertyChangeListener(PropertyChangeListener l) ;
    Grapher2D getGrapher() ;
    void setGrapher(Grapher2D grapher) ;
    void register(Grapher2D grapher) ;
    /**
     * Null until a centre field has gained the focus.
     */
    JTextField getFocusField() ;
    DoubleField getXCenterField() ;
    void setXCenterField(DoubleField xCenterField) ;
    DoubleField getYCenterField() ;
    void setYCenterField(DoubleField yCenterField) ;
    Slider getZoomSlider() ;
    void setZoomSlider(Slider zoomSlider) ;
    JRadioButton getZoomCenterCursorButton() ;
    void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton) ;
    JRadioButton getZoomCenterDefaultButton() ;
    void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton) ;
    /**
     * These three buttons may stay null, and then a zoom changes both axes.
     */
    JRadioButton getZoomBothButton() ;
    void setZoomBothButton(JRadioButton zoomBothButton) ;
    JRadioButton getZoomXButton() ;
    void setZoomXButton(JRadioButton zoomXButton) ;
    JRadioButton getZoomYButton() ;
    void setZoomYButton(JRadioButton zoomYButton) ;

} // end of interface ZoomPanelInterface
