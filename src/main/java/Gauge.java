/*
 * Draws a progress bar that is either definite, with its value clamped between 0 and maxValue, or
 * indefinite, where the value selects a mode and animationPos moves a stripe pattern or an
 * indicator image. loadAttributes and loadStyleAttributes set colors, tile sizes, images and label
 * options. layout then fixes width, height and label width, and for indefinite gauges it also sets
 * maxValue and creates the off-screen buffer. setValue and updateAnimation redraw that buffer
 * through buildPattern or buildFill, and paint draws the buffer, an image clipped or shifted by
 * the value, or a plain rectangle. A gauge in mode 2 is registered with AnimationRegistry only
 * while it is shown.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * <p>A gauge displays a progress indicator which is filled in depending on the progress value.</p>
 */
public class Gauge extends Item {

	/**
	 * animationType value under which an indefinite gauge's image bounces between the two ends
	 * instead of wrapping around.
	 */
	private static int LOOP_MODE = 1;


	/** current value of this gauge */
	private int value; 
	/** Text that stores the value to be rendered */
	private String valueText;
	/** maximum value of this gauge */
	private int maxValue;
	/** Signals that this gauge is interactive */
	private boolean interactive;
	
	private int filledColor;
	private boolean hasBackgroundColor;
	private int backgroundColor;
	/**
	 * 0 paints a plain rectangle in paint; any other value paints the buffer from buildFill, which
	 * is striped when this is 1.
	 */
	private int fillMode;
	/**
	 * Gap before each stripe in buildFill and mode 2, and the width of each block in stepping
	 * mode.
	 */
	private int tileOffset;
	private int tileWidth;
	private int tileColor;
	private Image filledImage;
	/**
	 * True when the image slides along the track like a knob rather than being clipped to the
	 * value's share of its width.
	 */
	private boolean imageIsIndicator;	
	/**
	 * Pixels the indicator travels between value 0 and maxValue, set in layout.
	 */
	private int indicatorOffset;	
	private Image trackImage;	
	/**
	 * Vertical offset of images inside height, set in layout when a preferred height and a bottom
	 * or centered layout are given.
	 */
	private int imageY;
	
	/** Buffer for the image to be filled during continuous idle and working modes */
	private Image buffer;
	/** Signals that this gauge has no definite range */
	private boolean isIndefinite;
	/** Current position of the indicator */
	private int animationPos;
	/** Displays a label with the value in it. Not supported with indefinite gauges */
	private boolean showLabel;
	/** Color of the value label */
	private int labelColor;
	/** Font of the value label. Defaults to the default font */
	private Font labelFont;
	/** Width of the value label */
	private int labelWidth;
	/** Animation speed for indefinite gauges */
	private int animationSpeed;
	/** Animation type for indefinite gauges and items */
	private int animationType;
	/** The current position of the value label: 0 left, 1 right, 2 centered */
	private int labelPosition;
	private boolean reverse;
	private Image backgroundImage;
	private boolean showPercent;

	/**
	 * Creates a gauge; a maxValue of -1 makes it indefinite, and its value is then a mode (0 to 3).
	 */
	public Gauge(boolean interactive, int maxValue, int value, Attributes style) {
		super(style);
		this.interactive = interactive;
		this.maxValue = maxValue;
		this.isIndefinite = (maxValue == -1);
		if (interactive) {
			appearanceMode = 3;
		}
		setValue(value);
	}


	/**
	 * set the value of this gauge.
	 * If the screen is currently shown, the new value is shown immediately.
	 * 
	 * @param value the new value of the gauge
	 */
	public void setValue(int value) {
		if (this.isIndefinite) {
			// Leaving mode 2 stops the per-frame animation callbacks.
			if (this.value == 2 
					&& value != 2) 
			{
				AnimationRegistry.remove(this);
			}
			// indefinite modes: 0 and 1 reset, 2 animates, 3 advances one step
			if (value == 0) {
				this.animationPos = 0;
			} else if (value == 2) {
				if (this.visible && this.value != 2) {
					AnimationRegistry.add(this);
				}
			} else if (value == 1) {
				this.animationPos = 0;
			} else if (value == 3) {
				this.animationPos += 1;
				if (this.animationPos > this.maxValue) {
					this.animationPos = 0;
				}
			} else {
				throw new IllegalArgumentException();
			}
		} else {
			if (value < 0) {
				value = 0;
			} else if (value > this.maxValue) {
				// With maxValue 10, setValue(15) stores 10 and setValue(-3) stores 0.
				value = this.maxValue;
			}
		}
		this.value = value;
		// valueText is rebuilt only here, so a change to showPercent takes effect at the next
		// setValue.
		this.valueText = Integer.toString( value );
		if (this.showPercent) {
			this.valueText = new StringBuffer().append(this.valueText).append('%').toString();
		}
		// buildPattern draws into the buffer that layout creates.
		if (pointerHandler == null && isActive()) {
			// build the pattern of this gauge:
			if (isIndefinite) {
				buildPattern();
			} else if (filledImage == null && fillMode != 0) {
				buildFill();
			}
		}
		if (this.visible) {
			requestRepaint();
		}
	}

	
	
	private void buildFill() {
		// Takes a whole-number percentage first, then scales it to the width left beside the
		// label: value 5 of 10 with width 110 and labelWidth 10 gives 50 * 100 / 100 = 50 pixels.
		int value = this.value * 100 / this.maxValue * (this.width - this.labelWidth)/ 100;
		if (value == 0) {
			// Image.createImage rejects a zero width, so an empty gauge still gets a 1-pixel
			// buffer.
			value = 1;
		} 
		this.buffer = Image.createImage( value, this.height );
		Graphics g = this.buffer.getGraphics();
		if (this.filledImage != null) {
			int imgW = this.filledImage.getWidth();
			for (int x = 0; x < value; x += imgW) {
				g.drawImage(this.filledImage, x, 0, Graphics.LEFT | Graphics.TOP );
			}
		} else if (fillMode == 1) {
			g.setColor( this.filledColor );
			g.fillRect(0, 0, value, this.height);
			g.setColor( this.tileColor );
			int step = this.tileOffset;
			// Stripes begin after one gap and repeat every tileWidth + tileOffset: with an offset
			// of 2 and a width of 3 they start at x = 2, 7, 12.
			for (int x = step; x < value; x+= this.tileWidth + step) {
				g.fillRect(x, 0, this.tileWidth, this.height);
			}
		} else {
			g.setColor( this.filledColor );
			g.fillRect(0, 0, value, this.height);
		}
		
	}


	private void buildPattern() {
		Graphics g = this.buffer.getGraphics();
		int pos = this.animationPos;
		if (value == 0 || value == 1) {
			g.setColor( this.tileColor );
			g.fillRect(0, 0, this.width, this.height);
		} else if (value == 2) {
			g.setColor( this.filledColor );
			g.fillRect(0, 0, this.width, this.height);
			g.setColor( this.tileColor );

			int step = this.tileOffset + this.tileWidth;
			// The first stripe starts one period left of animationPos, so it slides in partially
			// from the left edge: with period 5 and pos 1, stripes start at -4, 1, 6.
			pos -= step;
			for (int x=pos; x<this.width; x+= step) {
				g.fillRect(x, 0, this.tileWidth, this.height);
			}
		} else { // stepping mode:
			// The local value shadows the field and is the filled width: pos 5 of maxValue 20 on a
			// width of 100 gives 25 pixels, drawn as blocks at 0, 5, 10, 15 and 20.
			int value = (pos * 100 / this.maxValue) * this.width / 100;
			g.setColor( this.tileColor );
			g.fillRect(0, 0, this.width, this.height);
			g.setColor( this.filledColor );

			int step = this.tileOffset + this.tileWidth;
			for (int x = 0; x < value; x+= step) {
				g.fillRect(x, 0, this.tileOffset, this.height);
			}
		}
	}
	
	
	
	




	/**
	 * Paints this item.
	 * 
	 * @param x the left corner
	 * @param y the top corner
	 * @param leftBorder the left border of the container
	 * @param rightBorder the right border of the container
	 * @param g the graphics context for painting
	 */
	public void paint(int x, int y, int leftBorder, int rightBorder , Graphics g )
	{
		if (showLabel && labelPosition == 0 ) {
			g.setFont( this.labelFont );
			g.setColor( labelColor );
			g.drawString(this.valueText, x, y, Graphics.LEFT | Graphics.TOP );
			// A left label pushes the bar to the right by the label's reserved width.
			x += labelWidth;
		}
		if (backgroundImage != null) {
			g.drawImage(backgroundImage, x, y + imageY, Graphics.LEFT | Graphics.TOP);
		}
		if (isIndefinite) {
			if (filledImage != null ) {
				g.drawImage(filledImage, x + animationPos, y + imageY, Graphics.LEFT | Graphics.TOP);
			} else if (buffer != null) {
				g.drawImage( buffer, x, y + imageY, Graphics.LEFT | Graphics.TOP );
			}
		} else if (filledImage != null ) {
			// A clipped image at value 0 would be empty, so nothing is drawn, and that includes
			// the track.
			if ( value == 0 && ! imageIsIndicator ) {
				// don't draw anything
			} else {
				if (trackImage != null) {
					g.drawImage(trackImage, x, y + height/2, Graphics.LEFT | Graphics.VCENTER);
				}
				if (imageIsIndicator) {
					// indicatorOffset 80 with value 5 of 10 puts the knob 40 pixels in.
					int ofsX = indicatorOffset * value / maxValue;
					g.drawImage(filledImage, x + ofsX, y + imageY,  Graphics.LEFT | Graphics.TOP);
				} else {
					int w = filledImage.getWidth() * value / maxValue;
					int clipX = g.getClipX();
					int clipY = g.getClipY();
					int clipWidth = g.getClipWidth();
					int clipHeight = g.getClipHeight();
					// clipRect only intersects with the existing clip; the old clip is restored
					// afterwards so later painting is not cut to the bar.
					g.clipRect( x, clipY, w, clipHeight );
					g.drawImage( filledImage, x, y + imageY, Graphics.LEFT | Graphics.TOP );
					g.setClip(clipX, clipY, clipWidth, clipHeight );
				}
			}
		} else {
			if (fillMode == 0) {
				int avail = this.width;
				if (hasBackgroundColor) {
					g.setColor(backgroundColor);
					g.fillRect(x, y, width, height);
				}	
				// A centered label is drawn over the bar, so only left and right labels reduce the
				// space.
				if (showLabel && labelPosition != 2) {
					avail -= labelWidth;
				}
				int w = avail * value / maxValue;
				g.setColor(filledColor);
				// The extra pixel means value 0 still shows a 1-pixel line: avail 100 with value 3
				// of 10 fills 31 pixels.
				g.fillRect(x, y, w + 1, height);
			} else {
				// pattern fill:
				g.drawImage(buffer, x, y, Graphics.LEFT | Graphics.TOP);
			}
		}
		
		if (showLabel) {
			if (labelPosition == 1) {
				g.setFont( this.labelFont );
				g.setColor( labelColor );
				g.drawString(this.valueText, rightBorder, y, Graphics.TOP | Graphics.RIGHT );
			} else if (labelPosition == 2) {
				g.setFont( this.labelFont );
				g.setColor( labelColor );
				// Half the container width is added to leftBorder: borders 10 and 110 center the
				// text at 60.
				int center = (rightBorder - leftBorder) >> 1;
				g.drawString(this.valueText, leftBorder + center, y, Graphics.TOP | Graphics.HCENTER );
			}
		}
	}



	/**
	 * Lays this item out.
	 * 
	 * @param firstLineWidth the width used by default
	 * @param availWidth the width used when the item fills or shrinks
	 * @param availHeight the available height
	 */
	protected void layout(int firstLineWidth, int availWidth, int availHeight )
	{
		int valueFontHeight = 0;
		this.labelWidth = 0;
		if (this.isIndefinite) {
			// labels are not supported for indefinite gauges!
			this.showLabel = false;
		}
		if (this.showLabel) {
			if (this.labelFont == null) {
				this.labelFont = Font.getDefaultFont();
			}
			valueFontHeight = this.labelFont.getHeight();
			// The reserved width is measured on maxValue's digits, the widest value, plus the gap:
			// maxValue 100 reserves the width of "100".
			this.labelWidth = this.labelFont.stringWidth( "" + this.maxValue ) + this.labelGap;		
		}	
		if (this.preferredHeight > 0) {
			this.height = this.preferredHeight;
			if (this.filledImage != null) {
				int imgHeight = this.filledImage.getHeight();
				if ( (this.layout & 0x30 ) == 0x20 ) { // bottom
					this.imageY = this.preferredHeight - imgHeight;
				} else if ( (this.layout & 0x30 ) == 0x30) { // vertically centered
					this.imageY = (this.preferredHeight - imgHeight) / 2;
				}
			}
		} else if (this.filledImage != null) {
			this.height = this.filledImage.getHeight();
		} else {
			this.height = 10;
		}
		// The bar is never shorter than the label font.
		if (this.height < valueFontHeight) {
			this.height = valueFontHeight;
		}
		if (this.filledImage != null && !this.isIndefinite && this.preferredWidth == 0) {
			if (this.imageIsIndicator) {
				if (this.trackImage != null) {
					this.width = this.trackImage.getWidth() + this.labelWidth;
					// With a track image, the knob can slide by the track width minus its own
					// width.
					this.indicatorOffset = this.trackImage.getWidth() - this.filledImage.getWidth();
				} else {
					if (this.preferredWidth > 0) {
						this.width = this.preferredWidth + this.labelWidth;
					} else if (fillWidth) {
						this.width = availWidth;
					} else {
						this.width = firstLineWidth;
					}
					this.indicatorOffset = this.width - (this.labelWidth + this.filledImage.getWidth());
				}
			} else {
				this.width = this.filledImage.getWidth() + this.labelWidth;
			}
		} else if (this.preferredWidth > 0) {
			this.width = this.preferredWidth + this.labelWidth;
		} else if (this.fillWidth) {
			this.width = availWidth;
		}else {
			if ( (this.layout & 0x400) == 0x400 ) { // shrink
				// Shrunk gauges take a third of the space but at least 10 pixels: 240 gives 80,
				// and 24 gives 10.
				this.width = Math.max(availWidth / 3, 10);
			} else {
				this.width = firstLineWidth;
			}
		}
		// for indefinite gauges we need to set the maxValue here:
		if (this.isIndefinite) {
			if ( this.filledImage != null) {
				// In modes 0 and 2 the image moves pixel by pixel across the width; in other modes
				// it moves in steps of one image width, so maxValue counts those steps.
				if (this.value == 0 || this.value == 2) {
					this.maxValue = this.width;
				} else {
					this.maxValue = this.width / this.filledImage.getWidth();
				}
			} else {
				this.maxValue = 20;
			}
			int w = width - this.labelWidth;
			// Image.createImage needs a positive size, so a gauge laid out with no room fails
			// here.
			if (w <= 0 || height <= 0) {
				throw new IllegalArgumentException();
			}

			this.buffer = Image.createImage( w, height );
			buildPattern();
		
		} else if (this.filledImage == null && fillMode != 0) {
			buildFill();
		}
	}

	
	protected String getType(){
		return "gauge";
	}
	
	public void loadAttributes(Attributes attributes) {
		super.loadAttributes(attributes);
		
		Integer fillMode = attributes.getInteger(21);
		if (fillMode != null) {
			// An attribute value of 0 selects the striped fill (fillMode 1); any other value
			// selects the plain rectangle.
			if (fillMode.intValue() == 0) {
				this.fillMode = 1;
			} else {
				this.fillMode = 0;
			}
		}

		
			String imageName = attributes.getString(17);
			if (imageName != null) {
				try {
					this.filledImage = AppContext.loadImage(imageName, this, false);
				} catch (IOException e) {
					// the image stays unchanged
				}	
			}
			imageName = attributes.getString(131);
			if (imageName != null) {
				try {
					this.backgroundImage = AppContext.loadImage(imageName, null, false);
				} catch (IOException e) {
					// the image stays unchanged
				}	
			}
		
		// Label settings are read only for definite gauges; labelColor is overwritten by the
		// attribute color each time.
		if (this.maxValue != -1) {
			Boolean show = attributes.getBoolean(25);
			if (show != null) {
				this.showLabel = show.booleanValue();
			}
			if (attributes.getFont() != null) {
				this.labelFont = attributes.getFont();
			}
			this.labelColor = attributes.getColor();
			Integer labelPosition = attributes.getInteger(26);
			if (labelPosition != null) {
				this.labelPosition = labelPosition.intValue();
			}
		}
		Integer animationType = attributes.getInteger(130); 
		if (animationType != null) {
			this.animationType = animationType;
		}
		
			
			imageName = attributes.getString(151);
			if (imageName != null) {
				try {
					// Loaded after key 17, so when both keys are present this indicator image
					// replaces the filled image.
					this.filledImage = AppContext.loadImage(imageName, this, false);
					this.imageIsIndicator = true;
				} catch (IOException e) {
					// the image stays unchanged
				}	
			}
		
				imageName = attributes.getString(152);
				if (imageName != null) {
					try {
						this.trackImage = AppContext.loadImage(imageName, this, false);
					} catch (IOException e) {
						// the image stays unchanged
					}	
				}
		Boolean sp = attributes.getBoolean(252);
		if (sp != null) {
			this.showPercent = sp.booleanValue();
		}
	}

	
	public void loadStyleAttributes(Attributes attributes, boolean resetStyle) {
		super.loadStyleAttributes(attributes, resetStyle);
		
		Integer iColor = attributes.getInteger(18);
		if (iColor != null) {
			this.filledColor = iColor.intValue();
		}
		
		iColor = attributes.getInteger(353);
		if (iColor != null) {
			this.backgroundColor = iColor.intValue();
			// Once a background color has been loaded, hasBackgroundColor is not cleared by this
			// method.
			this.hasBackgroundColor = true;
		}
		
		Integer iPreferredWidth = attributes.getInteger(19);
		if (iPreferredWidth != null) {
			this.preferredWidth = iPreferredWidth.intValue();
		}
		Integer iPreferredHeight = attributes.getInteger(20);
		if (iPreferredHeight != null) {
			this.preferredHeight = iPreferredHeight.intValue();
		}

		Integer color = attributes.getInteger(22);
		if (color != null) {
			this.tileColor = color.intValue();
		}
		Integer iWidth = attributes.getInteger(23);
		if (iWidth != null) {
			this.tileWidth = iWidth.intValue();
		}
		Integer iGap = attributes.getInteger(24);
		if (iGap != null) {
			this.tileOffset = iGap.intValue();
		}
		Integer animationSpeedInt = attributes.getInteger(129);
		if (animationSpeedInt != null) {
			this.animationSpeed = animationSpeedInt.intValue();
		}
	}
	

	protected boolean handleKey(int keyCode, int gameAction) {
		if (!interactive) {
			// this gauge does not do anything with keys:
			return false;
		}
		if (gameAction == Canvas.RIGHT) {
			if (this.value < this.maxValue) {
				// The field is changed before setValue runs, and setValue then stores and renders
				// it.
				this.setValue( ++this.value );
				notifyChanged();
				return true;
			}
			// Returns true at the limit as well, so the key counts as handled without changing the
			// value.
			return true;
		}
		if (gameAction == Canvas.LEFT) {
			if (this.value > 0) {
				this.setValue( --this.value );
				notifyChanged();
				return true;
			}
			return true;
		}
		return false;
	}
	
	protected boolean handlePointerPressed(int relX, int relY) {
		if (this.isIndefinite || !this.interactive || !isWithin(relX, relY)) {
			return super.handlePointerPressed(relX, relY);
		} else if (this.pointerHandler != null && this.pointerHandler.handlePointerPressed(relX, relY) ) {
			return true;
		}
		int avail = this.width;
		if (showLabel && labelPosition == 0) {
			relX -= labelWidth;
			avail -= labelWidth;
		}
		// Subtracting half a step rounds to the nearest value: with offsetX 0, avail 100 and
		// maxValue 10, relX 14 gives 19 * 10 / 100 = 1 and relX 16 gives 2. setValue clamps
		// results outside 0 to maxValue.
		int val = ( relX  - (this.offsetX - avail / (this.maxValue * 2))) * this.maxValue / avail;
		if (val != value) {
			setValue(val);
			notifyChanged();
		}
		return true;
	}


	protected boolean handlePointerDragged(int relX, int relY) {
		if (this.isIndefinite || !this.interactive || !isWithin(relX, relY)) {
			return super.handlePointerDragged(relX, relY);
		} else if (this.pointerHandler != null && this.pointerHandler.handlePointerDragged(relX, relY) ) {
			return true;
		}
		int avail = this.width;
		if (showLabel && labelPosition == 0) {
			relX -= labelWidth;
			avail -= labelWidth;
		}
		// Uses the same nearest-value mapping as a press, so dragging follows the pointer
		// continuously.
		int val = ( relX  - (this.offsetX - avail / (this.maxValue * 2))) * this.maxValue / avail;
		if (val != value) {
			setValue(val);
			notifyChanged();
		}
		return true;
	}
	
	/**
	 * Advances the animation of an indefinite, running gauge.
	 * 
	 * @return true when the outlook of this item changed
	 */
	public boolean updateAnimation()
	{
		boolean changed = super.updateAnimation();
		
		if (this.pointerHandler != null)
		{
			return changed;
		}
		
		if (this.isIndefinite && this.value == 2 
				&& isActive()) 
		{
			
			// Bounces between 0 and width minus image width: width 100, image 20 and speed 15 give
			// 0, 15 … 75, then 80 clamped, and the direction flips.
			if ((filledImage != null) && (animationType == LOOP_MODE)) {
				if (reverse) {
					this.animationPos -= this.animationSpeed;
					if (this.animationPos <= 0 ) {
						this.animationPos = 0;
						this.reverse = false;
					}					
				} else {
					this.animationPos += this.animationSpeed;
					if ((this.animationPos >= (this.width - this.filledImage.getWidth()))) {
						this.animationPos = this.width - this.filledImage.getWidth();
						this.reverse = true;
					}
				}
				return true;
			}

			this.animationPos += this.animationSpeed;
			if (filledImage == null) {
				// Wrapping after one stripe period keeps the moving pattern seamless.
				if( this.animationPos > this.tileOffset + this.tileWidth ) {
					this.animationPos = 0;
				}
				buildPattern();
			} else {
				if (this.animationPos > this.maxValue) {
					// Restarting one image width off the left edge lets the image enter smoothly
					// again.
					this.animationPos = -(filledImage.getWidth());
				}
			}
			return true;
		} 
	
		
		return changed;
	}	
	
	protected void hideNotify()
	{
		super.hideNotify();
		// Only mode 2 is registered, so only mode 2 is removed; visible then stops setValue from
		// registering while hidden.
		if (isIndefinite && value == 2) {
			AnimationRegistry.remove(this);
		}
		visible = false;
	}


	protected void showNotify()
	{
		super.showNotify();
		if (isIndefinite && this.value == 2) {
			AnimationRegistry.add(this);
		}
		visible = true;
	}


}
