/*
 * A 350 by 80 Swing panel for zooming a graph, made of a vertical zoom slider, a pair of center
 * coordinate fields and two radio buttons choosing where a zoom is centered. The panel builds and
 * lays out these widgets itself, then hands five of them to a ZoomPanelMethods instance that holds
 * all zoom behavior. Slider and field events reach that instance through the panel's public
 * handler methods, each of which only forwards its event. Property changes fired by that instance
 * are fired again from this panel, so listeners register here and never on the helper.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Every interface method is a one-line delegation to zpm, so changing zoom behavior means changing
 * ZoomPanelMethods, not this class.
 */
public class ZoomPanel350x80WithCtrlLabel extends javax.swing.JPanel implements ZoomPanelInterface
{

    /**
     * Stays null until the constructor has built the widgets; every delegating method dereferences
     * it, so none may be called before construction ends.
     */
    private ZoomPanelMethods zpm = null ;

    public ZoomPanel350x80WithCtrlLabel()
    {
        // Must come first: the widget fields are null until it runs, and the calls below hand
        // those fields to zpm and attach listeners to them.
        initComponents();
                  // The two child panels, 140 and 210 pixels wide and both 80 high, fill this 350
                  // by 80 extent exactly.
                  this.setSize(350,80) ;
        // Only the two center fields, the two center buttons and the slider are handed over here;
        // zpm is given none of the zoom-both, x-only or y-only buttons by this constructor.
        zpm = new ZoomPanelMethods() ;

// Hook up the ZoomPanelMethods fields with the corresponding fields
//  on this panel.

        zpm.setXCenterField(xCenterField) ;
        zpm.setYCenterField(yCenterField) ;
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton) ;
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton) ;
        zpm.setZoomSlider(zoomSlider) ;

//  add listeners for this component

  //------ event listener for zoomSlider
        zoomSlider.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
        {
            @Override
            public void mouseDragged(java.awt.event.MouseEvent evt)
            {
                // Routing through the public method rather than calling zpm directly means an
                // override of that method in a subclass also sees the slider drag.
                zoomSliderMouseDragged(evt) ;
           } // end of mouseDragged method
        });

        zoomSlider.addKeyListener(new java.awt.event.KeyAdapter()
        {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                zoomSliderKeyPressed(evt) ;
           } // end of keyPressed method
        });

        // Only entry, exit and release are handled; a press on the slider passes through
        // MouseAdapter's empty method.
        zoomSlider.addMouseListener(new java.awt.event.MouseAdapter()
        {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt)
            {
                zoomSliderMouseEntered(evt) ;
           } // end of mouseEntered method

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt)
            {
                zoomSliderMouseExited(evt) ;
           } // end of mouseExited method
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt)
            {
                zoomSliderMouseReleased(evt) ;
              } // end of mouseReleased method
         });


   //------ event listener for focus on the yCenterField

       yCenterField.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                // Focus on either center field is passed to zpm, which later reports it through
                // getFocusField.
                yCenterFieldFocusGained(evt) ;
           } // end of method focusGained
        });

    //------ event listener for  focus on the xCenterField

       xCenterField.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                xCenterFieldFocusGained(evt) ;
           } // end of method focusGained
        });

          // --------- handlers for property changes
        zpm.addPropertyChangeListener(new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                // Relays every property change from zpm, whatever its name, to this panel's own
                // listeners.
                zoomPanelPropertyChange(evt) ;
            } //  end of method propertyChange
        }) ;



    } // end of constructor


    //---------- Property Change Listener method....
    private void zoomPanelPropertyChange(PropertyChangeEvent evt)
    {
        // PropertyChangeSupport builds a new event whose source is this panel; when the old and
        // new values are equal and non-null it fires nothing.
        propertyChangeSupport.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()) ;
    } //  end of method zoomPanelPropertyChange

       /**
        * Public so that code outside this panel can drive the same handling that the focus
        * listeners trigger.
        */
       @Override
       public void xCenterFieldFocusGained(java.awt.event.FocusEvent evt)
    {
        zpm.xCenterFieldFocusGained(evt) ;
    }

     @Override
     public void yCenterFieldFocusGained(java.awt.event.FocusEvent evt)
     {
        zpm.yCenterFieldFocusGained(evt) ;
     }


   /**
    * Called by the key listener on zoomSlider; zpm decides what each key does.
    */
   @Override
   public void zoomSliderKeyPressed(java.awt.event.KeyEvent evt)
    {
        zpm.zoomSliderKeyPressed(evt) ;
    }
   @Override
   public void zoomSliderMouseDragged(java.awt.event.MouseEvent evt)
   {
       zpm.zoomSliderMouseDragged(evt)  ;
   }


    @Override
    public void  zoomSliderMouseEntered(java.awt.event.MouseEvent evt)
    {
        zpm.zoomSliderMouseEntered(evt) ;
    }

    @Override
    public void  zoomSliderMouseExited(java.awt.event.MouseEvent evt)
    {
        zpm.zoomSliderMouseExited(evt)  ;
    }


    @Override
    public void  zoomSliderMouseReleased(java.awt.event.MouseEvent evt)
    {
        zpm.zoomSliderMouseReleased(evt)   ;
    }

    /**
     * Clearing is left entirely to zpm.
     */
    @Override
    public void clearAll()
    {
        zpm.clearAll();
    }

  /**
   * This panel attaches no click or wheel listener of its own, so these two run only when other
   * code calls them with an event, for example from a listener on the graph.
   */
  @Override
  public void zoomByClicking(java.awt.event.MouseEvent evt)
  {
        zpm.zoomByClicking(evt)  ;
  }


  @Override
  public void zoomByMouseWheel(java.awt.event.MouseWheelEvent evt)
  {
        zpm.zoomByMouseWheel(evt)  ;
  }


  @Override
  public void clearLabels()
  {
      zpm.clearLabels() ;
  }


    @Override
    public Color getFieldColor()
    {
       return zpm.getFieldColor() ;
    }

    @Override
    public void setFieldColor(Color fieldColor)
    {
        zpm.setFieldColor(fieldColor) ;
    }

    
 /**
  * Although declared after the constructor, this initializer runs before the constructor body, so
  * the relay above never meets a null field.
  */
 private PropertyChangeSupport propertyChangeSupport =
                                         new PropertyChangeSupport(this) ;

 /**
  * Listeners added here receive zpm's events with this panel as their source.
  */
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
  @Override
  public Grapher2D getGrapher()
  {
      return zpm.getGrapher() ;
  }
  /**
   * Both the grapher and the registration are held by zpm; this panel keeps no reference of its
   * own.
   */
  @Override
  public void setGrapher(Grapher2D grapher)
  {
  zpm.setGrapher(grapher);
  } 
  
  /**
   * Returns whichever field zpm last recorded as focused.
   */
  @Override
  public JTextField getFocusField()
  {
      return zpm.getFocusField() ;
  }

    @Override
    public void register(Grapher2D grapher)
    {
        zpm.register(grapher) ;
    }


    @Override
    public DoubleField getXCenterField()
    {
        return zpm.getXCenterField() ;
    }

    /**
     * These setters change only the widget zpm works with; the listeners attached in the
     * constructor and the widget shown in this layout stay the original ones.
     */
    @Override
    public void setXCenterField(DoubleField xCenterField)
    {
        zpm.setXCenterField(xCenterField) ;
    }

    @Override
    public DoubleField getYCenterField()
    {
        return zpm.getYCenterField() ;
    }

    @Override
    public void setYCenterField(DoubleField yCenterField)
    {
        zpm.setYCenterField(yCenterField) ;
    }

    @Override
    public Slider getZoomSlider()
    {
        return zpm.getZoomSlider() ;
    }

    @Override
    public void setZoomSlider(Slider zoomSlider)
    {
        zpm.setZoomSlider(zoomSlider) ;
    }

    @Override
    public JRadioButton getZoomCenterCursorButton()
    {
        return zpm.getZoomCenterCursorButton() ;
    }

    @Override
    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton)
    {
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton) ;
    }

    @Override
    public JRadioButton getZoomCenterDefaultButton()
    {
        return zpm.getZoomCenterDefaultButton() ;
    }

    @Override
    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton)
    {
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton) ;
    }

    /**
     * The constructor hands zpm none of these three buttons, so these accessors give back only
     * what has been set on zpm.
     */
    @Override
    public JRadioButton getZoomBothButton()
    {
        return zpm.getZoomBothButton() ;
    }

    @Override
    public void setZoomBothButton(JRadioButton zoomBothButton)
    {
        zpm.setZoomBothButton(zoomBothButton) ;
    }

    @Override
    public JRadioButton getZoomXButton()
    {
        return zpm.getZoomXButton() ;
    }

    @Override
    public void setZoomXButton(JRadioButton zoomXButton)
    {
        zpm.setZoomXButton(zoomXButton) ;
    }

    @Override
    public JRadioButton getZoomYButton()
    {
        return zpm.getZoomYButton() ;
    }

    @Override
    public void setZoomYButton(JRadioButton zoomYButton)
    {
        zpm.setZoomYButton(zoomYButton) ;
    }



  /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
private void initComponents() {

// Grouping the two center buttons makes selecting one deselect the other.
zoomCenterButtonGroup = new javax.swing.ButtonGroup();
zoomInOutPanel = new javax.swing.JPanel();
minusLabel = new javax.swing.JLabel();
plusLabel = new javax.swing.JLabel();
zoomSlider = new com.bribefen.slider.Slider();
zoomInOutLabel = new javax.swing.JLabel();
zoomInOutLabel1 = new javax.swing.JLabel();
zoomInOutLabel2 = new javax.swing.JLabel();
zoomInOutLabel3 = new javax.swing.JLabel();
zoomDirectionPanel = new javax.swing.JPanel();
zoomCenterCursorButton = new javax.swing.JRadioButton();
zoomCenterDefaultButton = new javax.swing.JRadioButton();
commaLabel = new javax.swing.JLabel();
rightParenthesisLabel = new javax.swing.JLabel();
yCenterField = new com.bribefen.functionfield.DoubleField();
xCenterField = new com.bribefen.functionfield.DoubleField();
leftParenthesisLabel = new javax.swing.JLabel();
ctrlClickLabel = new javax.swing.JLabel();

setBackground(new java.awt.Color(255, 255, 255));
// With no layout manager, each child appears only where its setBounds call puts it, so a size
// change means editing those numbers.
setLayout(null);

zoomInOutPanel.setBackground(new java.awt.Color(255, 255, 255));
zoomInOutPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
zoomInOutPanel.setOpaque(false);
zoomInOutPanel.setLayout(null);

minusLabel.setFont(new java.awt.Font("LucidaSans", 1, 10));
minusLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
minusLabel.setText("(-)");
minusLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
zoomInOutPanel.add(minusLabel);
minusLabel.setBounds(34, 65, 16, 13);

plusLabel.setFont(new java.awt.Font("LucidaSans", 1, 10));
plusLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
plusLabel.setText("(+)");
plusLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
zoomInOutPanel.add(plusLabel);
plusLabel.setBounds(34, 0, 16, 13);

// Ticks every 1 with snapping, so the slider stops only on whole steps.
zoomSlider.setMajorTickSpacing(2);
zoomSlider.setMinorTickSpacing(1);
zoomSlider.setPaintTicks(true);
zoomSlider.setPaintTrack(false);
zoomSlider.setSnapToTicks(true);
zoomSlider.setDoubleBuffered(true);
// Integer position 6 is the middle of 0 to 12, as the double value 0 is the middle of -6 to 6.
zoomSlider.setDoubleMax(6.0);
zoomSlider.setDoubleMin(-6.0);
zoomSlider.setDoubleVal(0);
zoomSlider.setForeground(new java.awt.Color(0, 0, 0));
zoomSlider.setMaximum(12);
zoomSlider.setOpaque(false);
zoomSlider.setOrientation(javax.swing.JSlider.VERTICAL);
zoomSlider.setValue(6);
zoomInOutPanel.add(zoomSlider);
zoomSlider.setBounds(5, 0, 30, 80);

zoomInOutLabel.setFont(new java.awt.Font("LucidaSans", 1, 9));
zoomInOutLabel.setText("To zoom:");
zoomInOutPanel.add(zoomInOutLabel);
zoomInOutLabel.setBounds(55, 5, 62, 15);

zoomInOutLabel1.setFont(new java.awt.Font("LucidaSans", 0, 9));
zoomInOutLabel1.setText("* R/L click graph");
zoomInOutPanel.add(zoomInOutLabel1);
zoomInOutLabel1.setBounds(55, 23, 76, 15);

zoomInOutLabel2.setFont(new java.awt.Font("LucidaSans", 0, 9));
zoomInOutLabel2.setText("* Drag slider");
zoomInOutPanel.add(zoomInOutLabel2);
zoomInOutLabel2.setBounds(55, 40, 62, 15);

zoomInOutLabel3.setFont(new java.awt.Font("LucidaSans", 0, 9));
zoomInOutLabel3.setText("* Scroll wheel");
zoomInOutPanel.add(zoomInOutLabel3);
zoomInOutLabel3.setBounds(55, 57, 62, 15);

add(zoomInOutPanel);
// The left panel takes x from 0 to 140; the right one starts at 140.
zoomInOutPanel.setBounds(0, 0, 140, 80);

zoomDirectionPanel.setBackground(new java.awt.Color(255, 255, 255));
zoomDirectionPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
zoomDirectionPanel.setOpaque(false);
zoomDirectionPanel.setLayout(null);

zoomCenterCursorButton.setBackground(new java.awt.Color(255, 255, 255));
zoomCenterButtonGroup.add(zoomCenterCursorButton);
zoomCenterCursorButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
// Zooming starts centered at the cursor.
zoomCenterCursorButton.setSelected(true);
zoomCenterCursorButton.setText("Center zoom at cursor");
zoomCenterCursorButton.setOpaque(false);
zoomDirectionPanel.add(zoomCenterCursorButton);
zoomCenterCursorButton.setBounds(33, 2, 134, 16);

zoomCenterDefaultButton.setBackground(new java.awt.Color(255, 255, 255));
zoomCenterButtonGroup.add(zoomCenterDefaultButton);
zoomCenterDefaultButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
zoomCenterDefaultButton.setText("Center zoom at default");
zoomCenterDefaultButton.setOpaque(false);
zoomDirectionPanel.add(zoomCenterDefaultButton);
zoomCenterDefaultButton.setBounds(33, 18, 144, 16);

commaLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
commaLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
commaLabel.setText(",");
zoomDirectionPanel.add(commaLabel);
commaLabel.setBounds(101, 40, 3, 17);

rightParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
rightParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
rightParenthesisLabel.setText(")");
zoomDirectionPanel.add(rightParenthesisLabel);
rightParenthesisLabel.setBounds(199, 38, 5, 17);

yCenterField.setBackground(new java.awt.Color(242, 242, 251));
yCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
zoomDirectionPanel.add(yCenterField);
yCenterField.setBounds(107, 40, 90, 16);

xCenterField.setBackground(new java.awt.Color(242, 242, 251));
xCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
zoomDirectionPanel.add(xCenterField);
// The x field spans 10 to 100 and the y field 107 to 197, with the comma at 101 and the closing
// parenthesis at 199, inside the 210-wide panel.
xCenterField.setBounds(10, 40, 90, 16);

leftParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
leftParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
leftParenthesisLabel.setText("(");
zoomDirectionPanel.add(leftParenthesisLabel);
leftParenthesisLabel.setBounds(4, 38, 5, 17);

ctrlClickLabel.setFont(new java.awt.Font("Lucida Sans", 0, 9));
ctrlClickLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
ctrlClickLabel.setText("ctrl+click to reset center");
zoomDirectionPanel.add(ctrlClickLabel);
ctrlClickLabel.setBounds(1, 60, 208, 16);

add(zoomDirectionPanel);
// Its 210 width ends at 350, the panel's right edge.
zoomDirectionPanel.setBounds(140, 0, 210, 80);

}// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel commaLabel;
    private javax.swing.JLabel ctrlClickLabel;
    private javax.swing.JLabel leftParenthesisLabel;
    private javax.swing.JLabel minusLabel;
    private javax.swing.JLabel plusLabel;
    private javax.swing.JLabel rightParenthesisLabel;
    private com.bribefen.functionfield.DoubleField xCenterField;
    private com.bribefen.functionfield.DoubleField yCenterField;
    private javax.swing.ButtonGroup zoomCenterButtonGroup;
    private javax.swing.JRadioButton zoomCenterCursorButton;
    private javax.swing.JRadioButton zoomCenterDefaultButton;
    private javax.swing.JPanel zoomDirectionPanel;
    private javax.swing.JLabel zoomInOutLabel;
    private javax.swing.JLabel zoomInOutLabel1;
    private javax.swing.JLabel zoomInOutLabel2;
    private javax.swing.JLabel zoomInOutLabel3;
    private javax.swing.JPanel zoomInOutPanel;
    private com.bribefen.slider.Slider zoomSlider;
    // End of variables declaration//GEN-END:variables

}
