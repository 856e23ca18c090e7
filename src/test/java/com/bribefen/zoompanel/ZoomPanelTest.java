/*
 * Drives the zoom panel registered to a 100 by 100 Thumbnail with built mouse, wheel and key
 * events, and checks the window, the slider level and the "zoom" events that follow; each expected
 * window is centre ± 2/2^level on each zoomed axis.
 */
package com.bribefen.zoompanel;

import static org.junit.jupiter.api.Assertions.*;

import com.bribefen.cubicpolytool.Thumbnail;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class ZoomPanelTest
{

    private final Thumbnail thumbnail = new Thumbnail() ;
    private final ZoomPanel350x80WithCtrlLabel panel = new ZoomPanel350x80WithCtrlLabel() ;
    private final List<PropertyChangeEvent> events = new ArrayList<>() ;

    ZoomPanelTest()
    {
        // Sized before register, so the pixel conversions have a width and height to divide by.
        thumbnail.setSize(100, 100) ;                           // 25 pixels a unit over -2..2
        panel.register(thumbnail) ;
        panel.addPropertyChangeListener(events::add) ;
    }

    // A click on the thumbnail at the pixel of the point (x, y).
    private MouseEvent click(double x, double y, int button, int modifiers)
    {
        // The pixel comes from the thumbnail's present window, so the click falls on (x, y) at any
        // zoom.
        return new MouseEvent(thumbnail, MouseEvent.MOUSE_CLICKED, 0, modifiers,
                thumbnail.xPointToPixel(x), thumbnail.yPointToPixel(y), 1, false, button) ;
    }

    private void assertWindow(double xMin, double xMax, double yMin, double yMax)
    {
        assertArrayEquals(new double[] {xMin, xMax, yMin, yMax}, new double[] {thumbnail.getXMin(),
                thumbnail.getXMax(), thumbnail.getYMin(), thumbnail.getYMax()}, 1e-9) ;
    }

    @Test
    void clicksAndTheWheelZoomAtTheCursorAndFireZoom()
    {
        assertEquals(0.0, panel.getXCenterField().getDoubleValue()) ;
        // The centre is the cursor by default: level 0 to 1 around (1, 1) gives half width 1, so
        // 0..2 on both axes.
        panel.zoomByClicking(click(1, 1, MouseEvent.BUTTON1, 0)) ;
        assertWindow(0, 2, 0, 2) ;
        assertEquals(1.0, panel.getZoomSlider().getDoubleVal()) ;
        assertEquals(1, events.size()) ;
        assertSame(panel, events.get(0).getSource()) ;
        assertEquals("zoom", events.get(0).getPropertyName()) ;

        panel.zoomByClicking(click(0.5, 0.5, MouseEvent.BUTTON3, 0)) ;
        assertWindow(-1.5, 2.5, -1.5, 2.5) ;
        // Rotation -1 at pixel (25, 25) of the window -1.5..2.5 is the point (-0.5, 1.5), and
        // level 1 gives -1.5..0.5 by 0.5..2.5.
        panel.zoomByMouseWheel(new MouseWheelEvent(thumbnail, MouseEvent.MOUSE_WHEEL, 0, 0, 25, 25, 0,
                false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1)) ;
        assertWindow(-1.5, 0.5, 0.5, 2.5) ;
        // Eight clicks from level 1 would reach 9, but zoom clamps the level to the slider's top,
        // 6, so the width is 4/64.
        for (int i = 0 ; i < 8 ; i++)                           // the slider stops at 6
            panel.zoomByClicking(click(-1, -1, MouseEvent.BUTTON1, 0)) ;
        assertEquals(6.0, panel.getZoomSlider().getDoubleVal()) ;
        assertEquals(4.0/64, thumbnail.getXMax() - thumbnail.getXMin(), 1e-12) ;
    }

    @Test
    void ctrlClickSetsTheDefaultCentreThatClicksThenZoomAt()
    {
        // Ctrl-click only fills the centre fields; the window stays as it was.
        panel.zoomByClicking(click(1, -1, MouseEvent.BUTTON1, InputEvent.CTRL_DOWN_MASK)) ;
        assertWindow(-2, 2, -2, 2) ;
        assertEquals(1.0, panel.getXCenterField().getDoubleValue(), 1e-9) ;
        assertEquals(-1.0, panel.getYCenterField().getDoubleValue(), 1e-9) ;

        panel.getZoomCenterDefaultButton().setSelected(true) ;
        panel.zoomByClicking(click(-1.5, 1.5, MouseEvent.BUTTON1, 0)) ;
        assertWindow(0, 2, -2, 0) ;
        // An empty field reads as NaN, so y keeps the present centre -1 while x takes 0.5; level 0
        // then gives -1.5..2.5 by -3..1.
        panel.getYCenterField().setText("") ;                   // keeps the present y centre
        panel.getXCenterField().setText("0.5") ;
        panel.zoomByClicking(click(-1.5, 1.5, MouseEvent.BUTTON3, 0)) ;
        assertWindow(-1.5, 2.5, -3, 1) ;

        panel.clearAll() ;
        assertWindow(-2, 2, -2, 2) ;
        assertEquals("", panel.getXCenterField().getText()) ;
        assertEquals(0.0, panel.getZoomSlider().getDoubleVal()) ;
    }

    @Test
    void theSliderZoomsToItsLevelAroundThePresentCentre() throws Exception
    {
        panel.zoomByClicking(click(1, 1, MouseEvent.BUTTON1, 0)) ;
        panel.getZoomSlider().setDoubleVal(3) ;
        // A null event keeps the present centre (1, 1), and level 3 gives half width 0.25.
        panel.zoomSliderMouseReleased(null) ;
        assertWindow(0.75, 1.25, 0.75, 1.25) ;

        // As in Swing, on the event thread the key listener runs before the key's binding moves
        // the slider; the zoom takes the new value.
        SwingUtilities.invokeAndWait(() ->
        {
            panel.zoomSliderKeyPressed(new KeyEvent(panel.getZoomSlider(), KeyEvent.KEY_PRESSED, 0, 0,
                    KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)) ;
            // Moves the slider as the key binding would, after the listener; the queued zoom runs
            // later and reads 2.
            panel.getZoomSlider().setDoubleVal(2) ;
        });
        // Waits until the zoom queued by the key handler has run.
        SwingUtilities.invokeAndWait(() -> { }) ;
        assertWindow(0.5, 1.5, 0.5, 1.5) ;

        JRadioButton zoomX = new JRadioButton() ;
        zoomX.setSelected(true) ;
        panel.setZoomXButton(zoomX) ;
        // With the X button selected only x zooms: level 0 about the x centre 1 gives -1..3, and y
        // stays 0.5..1.5.
        panel.getZoomSlider().setDoubleVal(0) ;
        panel.zoomSliderMouseDragged(null) ;
        assertWindow(-1, 3, 0.5, 1.5) ;
    }

} // end of class ZoomPanelTest
