/*
 * Keeps the drawing settings and display state for a fixed set of status icons, in a small and a
 * large size. Each icon index has a Params record per size, filled in by jbInit with image names
 * for every state, a position, a hit-box size and a popup flag. The state setters write both sizes
 * at once and ask the owning Iris panel to repaint. The getters and hit tests read only the size
 * chosen by setSmallIcons or setLargeIcons. Images are loaded lazily, the first time a state is
 * drawn, and then reused.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

public class IrisIcons {

	/**
	 * Icon indices, used as the first subscript of params; they must stay dense from 0 to
	 * NUM_ICONS - 1 because every loop runs over that whole range.
	 */
	public static final int RADAR_STAT_MENU 		= 0;
	public static final int TASK_SCHED_MENU 		= 1;
	public static final int TASK_CONF_MENU 			= 2;
	public static final int INGEST_SUM_MENU 		= 3;
	public static final int PROD_SCHED_MENU 		= 4;
	public static final int PROD_CONF_MENU 			= 5;
	public static final int PROD_OUT_MENU 			= 6;
	public static final int ARCHIVE_MENU 			= 7;
	public static final int REAL_TIME_DISP 			= 8;
	public static final int TOOLS 					= 9;
	public static final int HELP                    = 10;
	public static final int WEB_LOOK_WIN			= 11;
	public static final int CONNECT					= 12;
	public static final int LOGO                    = 13;
	public static final int RADAR                   = 14;
	public static final int RADAR_INGEST_OVAL 		= 15;
	public static final int PROD_GEN_OVAL 			= 16;
	public static final int PROD_OUT_OVAL			= 17;

	/**
	 * Must equal the number of icon indices above; each slot from 0 to NUM_ICONS - 1 needs a
	 * Params for both sizes, or the loops over all icons hit a null entry.
	 */
	private static final int NUM_ICONS				= 18;

	/**
	 * Second subscript of params, chosen by iconSize.
	 */
	private static final int ICON_SMALL             = 0;
	private static final int ICON_LARGE             = 1;
    private static final int NUM_ICON_SIZES         = 2;

    /**
     * State indices into the per-state arrays of Params; getImageFromState accepts only values
     * from 0 to ICON_STATE_ANIMATION4.
     */
    private static final int ICON_STATE_DESENS 		= 0;
	private static final int ICON_STATE_OK 			= 1;
	private static final int ICON_STATE_FAULT 		= 2;
	private static final int ICON_STATE_CRITICAL 	= 3;
	/**
	 * The four animation frames are public so callers can pass them to setIconAnimationState;
	 * setIconAnimationNextState cycles through them in order.
	 */
	public static final int ICON_STATE_ANIMATION1 	= 4;
	public static final int ICON_STATE_ANIMATION2 	= 5;
	public static final int ICON_STATE_ANIMATION3 	= 6;
	public static final int ICON_STATE_ANIMATION4 	= 7;
    private static final int NUM_ICON_STATES 		= 8;

    // ------------------------------------------------------------
    class Params {
    	/**
    	 * Position and hit-box size in panel pixels for one icon at one size; a width or height of
    	 * 0 gives a box that no point can fall inside.
    	 */
    	int 	iX;
    	int 	iY;
    	int 	iWid;
    	int 	iHgt;
    	int 	iCurrentIconState;
    	
        /**
         * Indexed by icon state; lImageIconCreated[i] true means no further load is tried for
         * state i, whether it loaded, failed or has no name.
         */
        boolean	lImageIconCreated[] = new boolean[NUM_ICON_STATES];        
        String 	sIconName[] 		= new String[NUM_ICON_STATES];
        Image 	image[] 			= new Image[NUM_ICON_STATES];
        
        /**
         * Only icons with this flag set are found by checkValid.
         */
        boolean	lIsPopupMenu;
    	/**
    	 * Last animation frame shown; advanced by setIconAnimationNextState.
    	 */
    	int 	iNextAnimationState;
    	boolean lStartAnimation;

		/**
		 * Takes one image name per state in state order (off, normal, warn, critical, then four
		 * animation frames), followed by the position, hit-box size and popup flag.
		 */
		public Params(
			String 	sIconOff, 	String 	sIconNormal, 
			String 	sIconWarn, 	String 	sIconCritical, 
			String 	sIconAnim1, String 	sIconAnim2, 
			String 	sIconAnim3, String 	sIconAnim4, 
			int iX, 		int iY, 
			int iWid, 		int iHgt,
			boolean lIsPopupMenu
		) {
			this.sIconName[ICON_STATE_DESENS] 		= sIconOff;
			this.sIconName[ICON_STATE_OK] 			= sIconNormal;
			this.sIconName[ICON_STATE_FAULT] 		= sIconWarn;
			this.sIconName[ICON_STATE_CRITICAL] 	= sIconCritical;
			this.sIconName[ICON_STATE_ANIMATION1] 	= sIconAnim1;
			this.sIconName[ICON_STATE_ANIMATION2] 	= sIconAnim2;
			this.sIconName[ICON_STATE_ANIMATION3] 	= sIconAnim3;
			this.sIconName[ICON_STATE_ANIMATION4] 	= sIconAnim4;
			// A null name is marked as already created, so getImageFromState skips loading and
			// returns the null image for that state.
			for (int i = 0; i < NUM_ICON_STATES; i++) {
				this.image[i] = null;
				if (this.sIconName[i] == null) {
					this.lImageIconCreated[i] = true;
				} else {
					this.lImageIconCreated[i] = false;
				}
			}
			// Each icon starts in the desensitised (off) state until a setter changes it.
			this.iCurrentIconState = ICON_STATE_DESENS;
			this.iX        = iX;
			this.iY        = iY;
			this.iWid      = iWid;
			this.iHgt      = iHgt;
			lStartAnimation= false;
			// Starts at the first frame, so the first call to setIconAnimationNextState moves to
			// ICON_STATE_ANIMATION2.
			iNextAnimationState = ICON_STATE_ANIMATION1;
			this.lIsPopupMenu = lIsPopupMenu;
		}
    }
    
	/**
	 * Indexed [icon][size]; filled in by jbInit.
	 */
	private Params params[][] = new Params[NUM_ICONS][NUM_ICON_SIZES];
    /**
     * Selected size read by every getter and hit test; the state setters ignore it and write both
     * sizes.
     */
    private int iconSize = ICON_SMALL;

    // ------------------------------------------------------------
    Iris iris;
    
    /**
     * Any exception from jbInit is printed and not rethrown, so the object can still be built with
     * some params entries left null.
     */
    public IrisIcons(Iris iris) {
        try {
            this.iris = iris;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no Iris, params is filled as usual, but the state setters that call
     * iris.irisImage.repaint() need a non-null iris.
     */
    public IrisIcons() {
        this(null);
    }
    
    /**
     * Fills every [icon][size] entry; the columns are the off, normal, warn and critical image,
     * four animation frames, then x, y, width, height and the popup flag.
     */
    private void jbInit() {
    	//#                                                               off                          OK                              warn                             critical                         anim1 anim2 anim3 anim4        X,  Y, wid, hgt lIsPopup
    	params[RADAR_STAT_MENU][ICON_SMALL]	  			= new Params("iwSmRadarStatMenuOff.gif",     	"iwSmRadarStatMenu.gif",  		"iwSmRadarStatMenuWarn.gif",   	"iwSmRadarStatMenuCritical.gif",  null, null, null, null  ,150,30,290,30, true);
    	params[RADAR_STAT_MENU][ICON_LARGE]		 		= new Params("iwLgRadarStatMenuOff.gif",     	"iwLgRadarStatMenu.gif",  		"iwLgRadarStatMenuWarn.gif",   	"iwLgRadarStatMenuCritical.gif",  null, null, null, null  ,220,50,440,50, true);

    	// Warn and critical reuse the normal image for these icons, so only the off and normal
    	// states look different.
    	params[TASK_SCHED_MENU][ICON_SMALL]	    		= new Params("iwSmTaskSchdMenuOff.gif",      	"iwSmTaskSchdMenu.gif",  		"iwSmTaskSchdMenu.gif",   		"iwSmTaskSchdMenu.gif",   		  null, null, null, null   ,85, 220,50,70, false);
    	params[TASK_SCHED_MENU][ICON_LARGE]				= new Params("iwLgTaskSchdMenuOff.gif",      	"iwLgTaskSchdMenu.gif",   		"iwLgTaskSchdMenu.gif",    		"iwLgTaskSchdMenu.gif",  	      null, null, null, null   ,130,330,75,100, false);

    	params[TASK_CONF_MENU][ICON_SMALL]	    		= new Params("iwSmTaskConfMenuOff.gif", 	 	"iwSmTaskConfMenu.gif",   		"iwSmTaskConfMenu.gif",   		"iwSmTaskConfMenu.gif",   		  null, null, null, null   ,85,  85,50,70, false);
    	params[TASK_CONF_MENU][ICON_LARGE]				= new Params("iwLgTaskConfMenuOff.gif", 	 	"iwLgTaskConfMenu.gif",   		"iwLgTaskConfMenu.gif",    		"iwLgTaskConfMenu.gif",  	      null, null, null, null   ,130,130,75,100, false);

    	params[INGEST_SUM_MENU][ICON_SMALL]				= new Params("iwSmIngestMenuOff.gif",   		"iwSmIngestMenu.gif",    		"iwSmIngestMenu.gif",     		"iwSmIngestMenu.gif",             null, null, null, null   ,155,150,50,70, true);
    	params[INGEST_SUM_MENU][ICON_LARGE]				= new Params("iwLgIngestMenuOff.gif",   		"iwLgIngestMenu.gif",    		"iwLgIngestMenu.gif",     		"iwLgIngestMenu.gif",             null, null, null, null   ,235,220,75,100, true);

    	params[PROD_SCHED_MENU][ICON_SMALL]	    		= new Params("iwSmProdSchdMenuOff.gif",      	"iwSmProdSchdMenu.gif",  		"iwSmProdSchdMenu.gif",   		"iwSmProdSchdMenu.gif",   	  null, null, null, null   ,220,220,50,70, true);
    	params[PROD_SCHED_MENU][ICON_LARGE]				= new Params("iwLgProdSchdMenuOff.gif",      	"iwLgProdSchdMenu.gif",   		"iwLgProdSchdMenu.gif",    		"iwLgProdSchdMenu.gif",  	      null, null, null, null   ,340,330,75,100, true);

    	params[PROD_CONF_MENU][ICON_SMALL]	    		= new Params("iwSmProdConfMenuOff.gif", 	 	"iwSmProdConfMenu.gif",   		"iwSmProdConfMenu.gif",   		"iwSmProdConfMenu.gif",   		  null, null, null, null   ,220, 85,50,70, true);
    	params[PROD_CONF_MENU][ICON_LARGE]				= new Params("iwLgProdConfMenuOff.gif", 	 	"iwLgProdConfMenu.gif",   		"iwLgProdConfMenu.gif",    		"iwLgProdConfMenu.gif",  	      null, null, null, null   ,340,130,75,100, true);

    	params[PROD_OUT_MENU][ICON_SMALL]	    		= new Params("iwSmProdOutMenuOff.gif",     	 	"iwSmProdOutMenu.gif",   		"iwSmProdOutMenu.gif",   		"iwSmProdOutMenu.gif",   		  null, null, null, null   ,290,150,50,70, true);
    	params[PROD_OUT_MENU][ICON_LARGE]				= new Params("iwLgProdOutMenuOff.gif",     	 	"iwLgProdOutMenu.gif",   		"iwLgProdOutMenu.gif",    		"iwLgProdOutMenu.gif",  	      null, null, null, null   ,440,220,75,100, true);

    	params[ARCHIVE_MENU][ICON_SMALL]	    		= new Params("iwSmArchMenuOff.gif",          	"iwSmArchMenu.gif",  			"iwSmArchMenu.gif",  			"iwSmArchMenu.gif",  	  	      null, null, null, null   ,360,220,50,70, false);
    	params[ARCHIVE_MENU][ICON_LARGE]				= new Params("iwLgArchMenuOff.gif",          	"iwLgArchMenu.gif",				"iwLgArchMenu.gif",				"iwLgArchMenu.gif",				  null, null, null, null   ,540,330,75,100, false);

    	params[REAL_TIME_DISP][ICON_SMALL]	    		= new Params("iwSmRealTimeDispOff.gif",      	"iwSmRealTimeDisp.gif",   		"iwSmRealTimeDisp.gif",    		"iwSmRealTimeDisp.gif",   		  null, null, null, null   ,150,220,50,70, false);
    	params[REAL_TIME_DISP][ICON_LARGE]				= new Params("iwLgRealTimeDispOff.gif",      	"iwLgRealTimeDisp.gif",   		"iwLgRealTimeDisp.gif",    		"iwLgRealTimeDisp.gif",  	      null, null, null, null   ,235,330,75,100, false);

    	// The same image is given for all four states, so state changes do not change how these
    	// icons look.
    	params[TOOLS][ICON_SMALL]						= new Params("iwSmTools.gif",                 	"iwSmTools.gif",         		"iwSmTools.gif",          		"iwSmTools.gif",          	  	  null, null, null, null  ,385,  4, 40, 20, false);
    	params[TOOLS][ICON_LARGE]						= new Params("iwLgTools.gif",                 	"iwLgTools.gif",         		"iwLgTools.gif",          		"iwLgTools.gif",          		  null, null, null, null  ,585,  6, 50, 25, false);

    	params[HELP][ICON_SMALL]						= new Params("iwSmHelp.gif",                  	"iwSmHelp.gif",          		"iwSmHelp.gif",           		"iwSmHelp.gif",           	  	  null, null, null, null  ,430,  6, 15, 15, false);
    	params[HELP][ICON_LARGE]						= new Params("iwLgHelp.gif",                  	"iwLgHelp.gif",          		"iwLgHelp.gif",           		"iwLgHelp.gif",           	  	  null, null, null, null  ,650,  8, 20, 20, false);

    	params[WEB_LOOK_WIN][ICON_SMALL]	    		= new Params("iwSmWindowOff.gif",            	"iwSmWindow.gif",         		"iwSmWindow.gif",         		"iwSmWindow.gif",         		  null, null, null, null  ,360, 85,50,70, true);
    	params[WEB_LOOK_WIN][ICON_LARGE]				= new Params("iwLgWindowOff.gif",            	"iwLgWindow.gif",	      		"iwLgWindow.gif",	       		"iwLgWindow.gif",	         	  null, null, null, null  ,540,130,75,100, true);
    	
    	// Only the normal (OK) state uses the connected image; off, warn and critical all show the
    	// plain connect image.
    	params[CONNECT][ICON_SMALL]		                = new Params("iwSmConnect.gif",                	"iwSmConnected.gif",       		"iwSmConnect.gif",         		"iwSmConnect.gif",         	  	  null, null, null, null  ,15,  6,130,15, false);
    	params[CONNECT][ICON_LARGE]       				= new Params("iwLgConnect.gif",                	"iwLgConnected.gif",       		"iwLgConnect.gif",         		"iwLgConnect.gif",         	  	  null, null, null, null  ,15,  6,200,25, false);

        // Width and height of 0 mean no hit box, so checkValid never returns this icon and any
        // border drawn for it has no size.
        params[LOGO][ICON_SMALL]		                = new Params("iwSmLogo.gif",                   	"iwSmLogo.gif",          		"iwSmLogo.gif",           		"iwSmLogo.gif",             	  null, null, null, null  ,10,  30,0,0, false);
        params[LOGO][ICON_LARGE]						= new Params("iwLgLogo.gif",                   	"iwLgLogo.gif",          		"iwLgLogo.gif",           		"iwLgLogo.gif",             	  null, null, null, null  ,10,  50,0,0, false);

    	// The only entries with animation frames; every other icon has null frames and shows no
    	// image if set to an animation state.
    	params[RADAR][ICON_SMALL]						= new Params("iwSmRadarOff.gif",                "iwSmRadar.gif",       	 		"iwSmRadar.gif",            	"iwSmRadar.gif",           	  "iwSmRadar0.gif","iwSmRadar1.gif","iwSmRadar2.gif","iwSmRadar3.gif"  ,5,120,0,0, false);
    	params[RADAR][ICON_LARGE]		 			    = new Params("iwLgRadarOff.gif",                "iwLgRadar.gif",    	  		"iwLgRadar.gif",		        "iwLgRadar.gif",               "iwLgRadar0.gif","iwLgRadar1.gif","iwLgRadar2.gif","iwLgRadar3.gif"  ,5,200,0,0, false);

    	// The ovals have separate warn and critical images, so all four base states look
    	// different.
    	params[RADAR_INGEST_OVAL][ICON_SMALL]	    	= new Params("iwSmRadarIngestOvalOff.gif",     		"iwSmRadarIngestOval.gif",  	"iwSmRadarIngestOvalWarn.gif",  "iwSmRadarIngestOvalCritical.gif",        null, null, null, null  ,75 ,163,0,0, false);
    	params[RADAR_INGEST_OVAL][ICON_LARGE]	    	= new Params("iwLgRadarIngestOvalOff.gif",     		"iwLgRadarIngestOval.gif",  	"iwLgRadarIngestOvalWarn.gif",  "iwLgRadarIngestOvalCritical.gif",        null, null, null, null  ,120,245,0,0, false);

    	params[PROD_GEN_OVAL][ICON_SMALL]	    		= new Params("iwSmProdGenOvalOff.gif",     		    "iwSmProdGenOval.gif",  	    "iwSmProdGenOvalWarn.gif",   	"iwSmProdGenOvalCritical.gif",        	  null, null, null, null  ,215,163,0,0, false);
    	params[PROD_GEN_OVAL][ICON_LARGE]	    		= new Params("iwLgProdGenOvalOff.gif",     		    "iwLgProdGenOval.gif",  	    "iwLgProdGenOvalWarn.gif",   	"iwLgProdGenOvalCritical.gif",         	  null, null, null, null  ,325,245,0,0, false);

    	params[PROD_OUT_OVAL][ICON_SMALL]	    		= new Params("iwSmProdOutOvalOff.gif",     		    "iwSmProdOutOval.gif",  	    "iwSmProdOutOvalWarn.gif",   	"iwSmProdOutOvalCritical.gif",        	  null, null, null, null  ,355,163,0,0, false);
    	params[PROD_OUT_OVAL][ICON_LARGE]	    		= new Params("iwLgProdOutOvalOff.gif",     		    "iwLgProdOutOval.gif",  	    "iwLgProdOutOvalWarn.gif",   	"iwLgProdOutOvalCritical.gif",         	  null, null, null, null  ,530,245,0,0, false);

    }
    
    // ------------------------------------------------------------
    public int getNumIcons() {
        return NUM_ICONS;
    }
    
    /**
     * Reads the flag for the current size; an index outside 0 to NUM_ICONS - 1 throws.
     */
    public boolean isPopupMenu(int iconIndex) {
        return params[iconIndex][iconSize].lIsPopupMenu;
    }
    
    public boolean hasSmallIcons() {
        if (iconSize == ICON_SMALL) {
        	return true;
        } else {
        	return false;
        }
    }
    
    /**
     * Later getters, hit tests and image loads use the small entries; the state is kept because
     * setters always write both sizes.
     */
    public void setSmallIcons() {
    	iconSize = ICON_SMALL;
    }

    public void setLargeIcons() {
    	iconSize = ICON_LARGE;
    }

    /**
     * Written to both sizes so the flag does not depend on the size selected.
     */
    public void setStartAnimating(int iconIndex, boolean lStartAnimation) {
    	params[iconIndex][ICON_SMALL].lStartAnimation = lStartAnimation;
    	params[iconIndex][ICON_LARGE].lStartAnimation = lStartAnimation;
    }
 
    /**
     * Reads the small entry, which setStartAnimating keeps equal to the large one.
     */
    public boolean isAnimating(int iconIndex) {
    	return params[iconIndex][ICON_SMALL].lStartAnimation;
    }
    
    /**
     * Advances the frame and wraps after the fourth: starting from ANIMATION1 (4), calls give 5,
     * 6, 7, then 4 again.
     */
    public void setIconAnimationNextState(int iconIndex) {
    	params[iconIndex][ICON_SMALL].iNextAnimationState++;
    	if (params[iconIndex][ICON_SMALL].iNextAnimationState > ICON_STATE_ANIMATION4) {
    		params[iconIndex][ICON_SMALL].iNextAnimationState = ICON_STATE_ANIMATION1;
    	}
    	// The frame counter lives only in the small entry; both sizes get the same current state
    	// so switching size keeps the frame.
    	params[iconIndex][ICON_SMALL].iCurrentIconState = params[iconIndex][ICON_SMALL].iNextAnimationState; 
        params[iconIndex][ICON_LARGE].iCurrentIconState = params[iconIndex][ICON_SMALL].iNextAnimationState; 
        iris.irisImage.repaint();
    }

    /**
     * Sets any state value on both sizes without a range check; an out-of-range value makes
     * getImageFromState return null.
     */
    public void setIconAnimationState(int iconIndex, int iCurrentIconState) {
        params[iconIndex][ICON_SMALL].iCurrentIconState = iCurrentIconState; 
        params[iconIndex][ICON_LARGE].iCurrentIconState = iCurrentIconState; 
        iris.irisImage.repaint();
    }

    /**
     * Each single-icon setter writes both sizes and repaints at once, so iris and iris.irisImage
     * must be set.
     */
    public void setIconDesens(int iconIndex) {
        params[iconIndex][ICON_SMALL].iCurrentIconState = ICON_STATE_DESENS; 
        params[iconIndex][ICON_LARGE].iCurrentIconState = ICON_STATE_DESENS; 
        iris.irisImage.repaint();
    }

    public void setIconOK(int iconIndex) {
        params[iconIndex][ICON_SMALL].iCurrentIconState = ICON_STATE_OK; 
        params[iconIndex][ICON_LARGE].iCurrentIconState = ICON_STATE_OK; 
        iris.irisImage.repaint();
    }

    public void setIconFault(int iconIndex) {
        params[iconIndex][ICON_SMALL].iCurrentIconState = ICON_STATE_FAULT; 
        params[iconIndex][ICON_LARGE].iCurrentIconState = ICON_STATE_FAULT; 
        iris.irisImage.repaint();
    }

    public void setIconCritical(int iconIndex) {
        params[iconIndex][ICON_SMALL].iCurrentIconState = ICON_STATE_CRITICAL; 
        params[iconIndex][ICON_LARGE].iCurrentIconState = ICON_STATE_CRITICAL; 
        iris.irisImage.repaint();
    }

    /**
     * Sets every icon without repainting, so the change shows only on the next paint.
     */
    public void setAllIconsDesens() {
    	for (int iconIndex = 0; iconIndex < NUM_ICONS; iconIndex++) {
    	   params[iconIndex][ICON_SMALL].iCurrentIconState = ICON_STATE_DESENS; 
           params[iconIndex][ICON_LARGE].iCurrentIconState = ICON_STATE_DESENS; 
    	}
    }

    public void setAllIconsOK() {
    	for (int iconIndex = 0; iconIndex < NUM_ICONS; iconIndex++) {
    	   params[iconIndex][ICON_SMALL].iCurrentIconState = ICON_STATE_OK; 
           params[iconIndex][ICON_LARGE].iCurrentIconState = ICON_STATE_OK; 
    	}
    }

    /**
     * Loads the image for the icon's current state and size on first use and caches it in Params.
     * A load returning null still sets the created flag, so that state keeps a null image and is
     * not tried again. Any state outside 0 to ICON_STATE_ANIMATION4 returns null.
     */
    private Image getImageFromState(int iconIndex) {
    	int iCurrentIconState = params[iconIndex][iconSize].iCurrentIconState;
    	if (iCurrentIconState >= 0 && iCurrentIconState <= ICON_STATE_ANIMATION4) {
    		// The flag is per icon, size and state, so each image is loaded at most once.
    		if (!params[iconIndex][iconSize].lImageIconCreated[iCurrentIconState]) {
        		ImageIcon icon = Utilities.createImageIcon("images/" + params[iconIndex][iconSize].sIconName[iCurrentIconState], "Test");
        	    if (icon != null) {
        	    	params[iconIndex][iconSize].image[iCurrentIconState] = icon.getImage();
        	    }
        	    params[iconIndex][iconSize].lImageIconCreated[iCurrentIconState] = true;
    		}
    		return params[iconIndex][iconSize].image[iCurrentIconState];
    	}
    	return null;
    }
    
    public Image getImage(int iconIndex) {
    	return getImageFromState(iconIndex);
    }  
    
    /**
     * Used by the painter to label an icon whose image is null; returns null for a state with no
     * name.
     */
    public String getImageName(int iconIndex) {
    	int iCurrentIconState = params[iconIndex][iconSize].iCurrentIconState;
        return (params[iconIndex][iconSize].sIconName[iCurrentIconState]);
    }
    
    /**
     * Position and size getters read the entry for the current size.
     */
    public int getX(int iconIndex) {
        return params[iconIndex][iconSize].iX;
    }
    
    public int getY(int iconIndex) {
        return params[iconIndex][iconSize].iY;
    }

    public int getWid(int iconIndex) {
        return params[iconIndex][iconSize].iWid;
    }
   
    public int getHgt(int iconIndex) {
        return params[iconIndex][iconSize].iHgt;
    }
    
    /**
     * Returns the index of the first popup-menu icon whose box holds the point, searching in index
     * order, or -1 if none does. Edges are excluded: for RADAR_STAT_MENU small (150, 30, 290, 30)
     * only x from 151 to 439 and y from 31 to 59 match.
     */
    public int checkValid(int x, int y) {
        int found = -1;
        
 		for (int k = 0; k < NUM_ICONS; k++) {
 			if (params[k][iconSize].lIsPopupMenu) {
 				// Strict comparisons mean boxes of width or height 0 can never match.
 				if (x > params[k][iconSize].iX && x < params[k][iconSize].iX + params[k][iconSize].iWid && y > params[k][iconSize].iY && y < params[k][iconSize].iY + params[k][iconSize].iHgt) {
 					found = k;
 					break;
 				}
 			}
        }
 		
        return found;
    }
    
    /**
     * Same strict box test as checkValid for one given icon, but it ignores the popup flag.
     */
    public boolean checkValidForIconType(int x, int y, int iconIndex) {
		boolean isValid = false;
		int iX   = params[iconIndex][iconSize].iX;
		int iY   = params[iconIndex][iconSize].iY;
		int right= iX + params[iconIndex][iconSize].iWid;
		int bttm = iY + params[iconIndex][iconSize].iHgt;
		if (x > iX && x < right && y > iY && y < bttm) {
			isValid = true;
		}
		return isValid;
    }
	
}
