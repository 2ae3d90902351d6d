/*
 * Draws the status panel from the state held in IrisIcons. Each paint draws the background for the
 * current icon size, or a red "Missing" label if that image failed to load. It then draws the
 * connected host name when connected, and each icon image at its position, or its image name if
 * the image is null. If the border flag is set, it outlines every icon box last. Both backgrounds
 * are loaded once, when the panel is built.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class IrisImage extends JPanel {
    private static final long serialVersionUID = 0L;

    /**
     * Both sizes are kept so switching icon size needs no reload.
     */
    String 		sBackgroundImageSmallName;
	String 		sBackgroundImageLargeName;
	Image 		backgroundImageSmall;
	Image 		backgroundImageLarge;
	
	Image 		siteImage;

    /**
     * Set by showBorder and setConnected; they take effect on the next paint.
     */
    boolean 	lShowBorder;
    boolean 	lConnected;
    
    Iris 		iris;

    // ------------------------------------------------------------
    public IrisImage(Iris iris) {
        try {
            this.iris = iris;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IrisImage() {
        this(null);
    }

    /**
     * A failed load leaves that background null, and paintComponent then draws the "Missing" label
     * in its place.
     */
    public void jbInit() {
		sBackgroundImageSmallName 	= "iwSmBackground.gif";
		sBackgroundImageLargeName 	= "iwLgBackground.gif";
    	
    	backgroundImageSmall = null;
    	backgroundImageLarge = null;
		ImageIcon icon;
   
		icon = Utilities.createImageIcon("images/" + sBackgroundImageSmallName, 	"");
		if (icon != null) {
		   backgroundImageSmall = icon.getImage();
		}
		icon = Utilities.createImageIcon("images/" + sBackgroundImageLargeName, 	"");
		if (icon != null) {
		   backgroundImageLarge = icon.getImage();
		}
    }

    public void showBorder(boolean lShowBorder) {
    	this.lShowBorder = lShowBorder;
    }

    public void setConnected(boolean lConnected) {
    	this.lConnected = lConnected;
    }

    /**
     * paintComponent
     */
     public void paintComponent(Graphics graphics)
     { 
        super.paintComponent(graphics);
        if (graphics != null) {
	        Graphics2D g2d = (Graphics2D) graphics;
	        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	    	// Without an Iris only the default panel painting is done.
	    	if (iris != null) {
	    		
	    		Image 			backgroundImage;
	    		String 			sBackgroundImageName;
	    		int 			missingX;
	    		// The size choice also sets where the "Missing" label goes: x = 160 for small, 240
	    		// for large.
	    		if (iris.irisIcons.hasSmallIcons()) {
		    		backgroundImage     = backgroundImageSmall;
		    		sBackgroundImageName= sBackgroundImageSmallName;
		    		missingX = 160;
	    		} else {
		    		backgroundImage     = backgroundImageLarge;
		    		sBackgroundImageName= sBackgroundImageLargeName;
		    		missingX = 240;
	    		}
	    		if (backgroundImage != null) {
			        g2d.drawImage(backgroundImage, 0, 0, this);
			    } else {
					g2d.setPaint(Color.red);
					g2d.setFont( new Font( "Lucida Bright", Font.PLAIN , 12 ) );			    
			        g2d.drawString("Missing: " + sBackgroundImageName, missingX, 15);
				}
	    		// The host name comes from iris.servRqst each paint; its font size and position
	    		// follow the icon size.
	    		if (lConnected) {
		    		String connectHostname = iris.servRqst.getConnectHostname();
					g2d.setPaint(Color.white);
	    			if (iris.irisIcons.hasSmallIcons()) {
						g2d.setFont( new Font( "Lucida Bright", Font.BOLD , 16 ) );			    
	    	            g2d.drawString(connectHostname, 155, 18);
	    			} else {
						g2d.setFont( new Font( "Lucida Bright", Font.BOLD , 24 ) );			    
	    	            g2d.drawString(connectHostname, 225, 26);
	    			}
	    		}
					   
				// Red plain text is set before the loop so the "Missing" labels for icons use it.
				g2d.setPaint(Color.red);
				g2d.setFont(new Font("Lucida Bright", Font.PLAIN , 12 ));			    
				int 		 iconIndex;
				// Icons are drawn in index order, so a later icon covers an earlier one where they
				// overlap.
				for (iconIndex = 0 ; iconIndex < iris.irisIcons.getNumIcons(); iconIndex++) {
				    int 	x 	     = iris.irisIcons.getX(iconIndex);
					int 	y    	 = iris.irisIcons.getY(iconIndex);
					Image   image    = iris.irisIcons.getImage(iconIndex);
					String  imageName= iris.irisIcons.getImageName(iconIndex);
					if (image != null) {
				        g2d.drawImage(image, x, y, this);
				    } else {
						// A null name means the current state has no image set, so nothing is
						// drawn.
						if (imageName != null) {
				            g2d.drawString("Missing :" + imageName, x, y + 10);
					    }
					}
				}

				// Outlines are drawn after all icons so they stay on top; zero-size boxes give no
				// visible box.
				if (lShowBorder) {
					g2d.setPaint(Color.white);
					for (iconIndex = 0 ; iconIndex < iris.irisIcons.getNumIcons(); iconIndex++) {
						g2d.drawRect(iris.irisIcons.getX(iconIndex), iris.irisIcons.getY(iconIndex), iris.irisIcons.getWid(iconIndex), iris.irisIcons.getHgt(iconIndex));
					}
				}
	    	}
        }
	}

}
