import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This type represents a menu item that has an associated nested menu as part
 * of the form hierarchy.
 */
public class NestedMenuItem extends FormItem {
	/**
	 * Declares the command this item shows; the constructor reads its label, its style (when none
	 * is passed) and its sub-commands.
	 */
	protected final Command command;

	protected MenuList subMenu;
	protected boolean hasSubmenu;

	private int iconWidth = 5;
	private int iconOffsetY;
	private int iconHeight = 5;
	private Image icon;
	private int iconColor = 0xffffffff;

	private boolean submenuOpen;
	boolean hideIcon;

	/**
	 * Constructs a new NestedMenuItem based on the specified menu item.
	 * 
	 * @param command
	 *            the command this menu item represents (cannot be null)
	 * @param parent
	 *            the parent nested menu item or null if top level element
	 */
	public NestedMenuItem(Command command, Item parent, Attributes style) {
		super(null, command.getLabel(), null, style != null ? style : command.getStyle());
		appearanceMode = 3;
		this.command = command;
		this.parent = parent;

		// Sub-commands are added in array order and stop at the first null entry; any entries
		// after a null are never added.
		if (command.hasSubCommands()) {
			Object[]  subCommands = command.getSubCommands();
			for (int i = 0; i < subCommands.length; i++) {
				Command sub = (Command) subCommands[i];
				if (sub == null) {
					return;
				}
				addItem(sub, sub.getStyle());
			}
		}

	}

	/**
	 * Adds an additional menu item to this menu item's nested menu.
	 */
	public void addItem(Command command, Attributes style) {
		insertByPriority(new NestedMenuItem(command, this, style));
	}

	/** Inserts a nested menu item by its priority. */
	public void insertByPriority(NestedMenuItem child) {
		boolean inserted = false;
		if (subMenu != null) {
			int priority = child.command.getPriority();
			for (int i = 0; i < subMenu.size(); i++) {
				if (((NestedMenuItem) subMenu.get(i)).command.getPriority() > priority) {
					subMenu.insert(i, child);
					inserted = true;
					break;
				}
			}
		} else {
			// The first child creates the nested menu lazily and sets hasSubmenu. Until then this
			// item behaves as a plain command.
			int level = getDepth();
			if (level == 0) {
				subMenu = new MenuList(true);
			} else if (level == 1) {
				subMenu = new MenuList(true);
			} else if (level == 2) {
				subMenu = new MenuList(true);
			}

			if (subMenu == null) {
				subMenu = new MenuList(true, parent.screen);
			} else if (subMenu.screen == null && parent != null) {
				subMenu.screen = parent.screen;
			}
			this.hasSubmenu = true;
			subMenu.parent = this;
		}

		if (!inserted) {
			subMenu.add(child);
		}
	}

	/** Returns the nesting depth of the nested menu (0 is the root). */
	public int getDepth() {
		Item item = parent;
		int level = 0;

		while (item != null) {
			// Navigate up until we hit the next sub-menu...
			while (!(item instanceof NestedMenuItem)) {
				item = item.parent;
				if (item == null) {
					return level;
				}
			}
			if (item == null) {
				return level;
			}
			item = item.parent;
			level++;
		}

		return level;
	}

	protected void layout(int firstLineWidth, int availWidth, int availHeight) {
		if (hasSubmenu) {
			// Reserves room for the indicator before the text is laid out, then adds it back so
			// contentWidth includes it. With iconWidth 5 and padding 2, contentWidth grows by 7.
			firstLineWidth -= iconWidth + paddingHorizontal;
			availWidth -= iconWidth + paddingHorizontal;
		}

		super.layout(firstLineWidth, availWidth, availHeight);

		if (hasSubmenu) {
			contentWidth += iconWidth + paddingHorizontal;

			// A taller icon raises contentHeight and leaves iconOffsetY unchanged. Otherwise the
			// icon is centered, so text height 15 with icon height 5 gives an offset of 5.
			if (iconHeight > contentHeight) {
				contentHeight = iconHeight;
			} else {
				// Center icon relative to the text height...
				iconOffsetY = (contentHeight - iconHeight) / 2;
			}
		}
	}

	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		super.paint(x, y, leftBorder, rightBorder, g);
		if (hasSubmenu) {
			paintIndicator(x, y, leftBorder, rightBorder, g);
		}
	}

	protected void paintIndicator(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		if (!hideIcon) {
			if (icon != null) {
				// Image...
				g.drawImage(icon, rightBorder, y + (contentHeight - icon.getHeight()) / 2,
						Graphics.RIGHT | Graphics.TOP);
			} else {
				// Solid colored triangle...
				if (iconColor != 0xffffffff) {
					g.setColor(iconColor);
				}
				int iconX = rightBorder - this.iconWidth;
				int iconY = y + iconOffsetY;
				g.fillTriangle(iconX, iconY, rightBorder, iconY + this.iconHeight / 2, iconX,
						iconY + this.iconHeight);
			}
		}

		if (submenuOpen) {
			int menuY = y;
			int clipX = g.getClipX();
			int clipW = g.getClipWidth();
			int clipY = g.getClipY() - 1;
			int clipH = g.getClipHeight();

			// The submenu may be at most two thirds of the clip width; with a 240 px clip that is
			// 160 px.
			int maxWidth = clipW * 2 / 3;
			int subMenuW = subMenu.getItemWidth(maxWidth, maxWidth, availableHeight);
			int subMenuH = subMenu.itemHeight;

			int menuX = rightBorder + paddingHorizontal;
			// Prefers placing the submenu right of the item. Otherwise it is right-aligned to the
			// clip edge, if that keeps it more than 10 px from leftBorder. Failing both, it goes
			// left of the item, clamped to clipX. With clip 0..240, rightBorder 200, padding 2,
			// width 100 and leftBorder 10, 302 overflows, so menuX becomes 139.
			if ((menuX + subMenuW) < (clipX + clipW)) {
				// X is okay!
			} else if ((clipX + clipW - subMenuW) > (leftBorder + 10)) {
				menuX = (clipX + clipW - (subMenuW + 1));
			} else {
				menuX = Math.max(leftBorder - subMenuW, clipX);
			}

			// Y is probably okay, but best not to risk it...
			if (y + subMenuH > (clipY + clipH)) {
				menuY -= (y + subMenuH) - (clipY + clipH);
				if (menuY < clipY) {
					menuY = clipY;
				}
			}

			// Set the X & Y offset to the sub-menus location based on the
			// clip...
			subMenu.offsetX = menuX - leftBorder;
			subMenu.offsetY = menuY - y;
			subMenu.setMaxHeight(clipH);

			subMenu.paintMenu(menuX, menuY, menuX, menuX + subMenuW, g);
		}
	}

	protected boolean handleKeyPressed(int keyCode, int gameAction) {
		boolean triggered = super.getCommandHandler().isFireKey(keyCode, gameAction);

		// While the submenu is open, every key is consumed. The submenu sees the key first, then
		// digits '1'..'9' pick items by position, so key 51 ('3') selects index 2.
		if (submenuOpen) {
			if (gameAction == Canvas.LEFT && keyCode != Canvas.KEY_NUM4) {
				notifyItemPressedStart();
			} else {
				// Sub-menu is open, pass input to it...
				subMenu.isActive = true;
				if (subMenu.handleKeyPressed(keyCode, gameAction)) {
					return true;
				}

				// Select menu item based on number key '1'..'9'...
				if (keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9) {
					int i = keyCode - Canvas.KEY_NUM1;
					if (i < subMenu.size()) {
						return ((NestedMenuItem) subMenu.get(i)).notifyItemPressedStart();
					}
				}

				notifyItemPressedStart();
			}
			return true;
		} else if (hasSubmenu && appearanceMode != 0) {
			if (triggered
					|| (gameAction == Canvas.RIGHT && keyCode != Canvas.KEY_NUM6)) {
				return notifyItemPressedStart();
			}
		} else {
			// Fire key was pressed...
			if (triggered && appearanceMode != 0) {
				return notifyItemPressedStart();
			}
		}

		return super.handleKeyPressed(keyCode, gameAction);
	}

	/**
	 * Release is where the action happens: it either opens the submenu or dispatches the command
	 * to the command handler.
	 */
	protected boolean handleKeyReleased(int keyCode, int gameAction) {
		if (isPressed || submenuOpen) {
			if (submenuOpen) {
				// Sub-menu is open, pass input to it...
				if (gameAction == Canvas.LEFT && keyCode != Canvas.KEY_NUM4) {
					setOpen(false);
					notifyItemPressedEnd();
				} else if (subMenu.handleKeyReleased(keyCode, gameAction)) {
					return true;
				} else if (keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9) {
					int i = keyCode - Canvas.KEY_NUM1;
					if (i < subMenu.size()) {
						NestedMenuItem submenuItem = (NestedMenuItem) subMenu.get(i);
						if (submenuItem.appearanceMode != 0) {
							// Simulates a release on the chosen child, pressed by the digit, so it
							// ends its press and opens its own submenu or fires its command.
							submenuItem.handleKeyReleased(0, Canvas.FIRE);
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else if (gameAction == Canvas.UP || gameAction == Canvas.DOWN) {
					return false;
				} else {
					setOpen(false);
					notifyItemPressedEnd();
				}
				return true;
			}

			boolean triggered = super.getCommandHandler().isFireKey(keyCode, gameAction);

			if (hasSubmenu && appearanceMode != 0) {
				if (triggered || (gameAction == Canvas.RIGHT && keyCode != Canvas.KEY_NUM6)) {
					// Open the menu...
					notifyItemPressedEnd();
					setOpen(true);
					return true;
				}
			} else {
				// Fire key was released...
				if (triggered && appearanceMode != 0) {
					notifyItemPressedEnd();
					super.getCommandHandler().handleCommand(command);
					return true;
				}
			}
		}

		return super.handleKeyReleased(keyCode, gameAction);
	}

	protected boolean pointerPressed(int x, int y) {
		boolean handled = false;
		if (submenuOpen) {
			int subX = x - subMenu.offsetX;
			int subY = y - subMenu.offsetY;
			subMenu.pointerPressed(subX, subY);
			handled = true;
		}

		return handled || super.pointerPressed(x, y);
	}

	protected boolean pointerDragged(int x, int y) {
		boolean handled = false;
		if (submenuOpen) {
			int subX = x - subMenu.offsetX;
			int subY = y - subMenu.offsetY;
			handled = subMenu.pointerDragged(subX, subY);

			// A drag the submenu does not handle, or one that leaves its bounds, closes the
			// submenu and is consumed.
			if (!handled || !subMenu.containsPoint(subX, subY)) {
				// Release drag, close submenu...
				setOpen(false);
				handled = true;
			}
		}

		return handled || super.pointerDragged(x, y);
	}

	protected boolean pointerReleased(int x, int y) {
		boolean handled = false;
		if (submenuOpen) {
			int subX = x - subMenu.offsetX;
			int subY = y - subMenu.offsetY;
			handled = subMenu.pointerReleased(subX, subY);
		}

		return handled || super.pointerReleased(x, y);
	}

	public void setOpen(boolean open) {
		this.submenuOpen = open;
		// Opening focuses the first entry. Closing clears focus and scroll, so the next opening
		// starts at the top.
		if (open) {
			subMenu.showNotify();
			subMenu.setScreen(getScreen(), 0);
			subMenu.setFocusIndex(0);
		} else if (subMenu != null) {
			subMenu.reset();
			subMenu.setFocusIndex(-1);
			subMenu.setScrollOffset(0);
		}
	}

	public void applyStyle(Attributes style) {
		super.applyStyle(style);

		if (hasSubmenu) {
			// A loaded icon replaces the triangle and takes its size. If loading fails, the
			// triangle is drawn at the configured size.
			String iconSrc = style.getString(146);
			if (iconSrc != null) {
				try {
					// Attempt to load icon if specified...
					icon = AppContext.loadImage(iconSrc, this, true);
					iconWidth = icon.getWidth();
					iconHeight = icon.getHeight();
				} catch (IOException e) {
					// Do nothing - currently ignoring this...
				}
			}
		}

		if (hasSubmenu && icon == null) {
			// Use default arrow style...
			if (font == null) {
				font = Font.getDefaultFont();
			}

			// With no configured width, the triangle becomes a square the height of the font.
			if (iconWidth == 0) {
				iconWidth = font.getHeight();
				iconHeight = iconWidth;
			}
		}
	}

	public void applyStyleDetailed(Attributes style, boolean force) {
		super.applyStyleDetailed(style, force);

		Integer prop = style.getInteger(147);
		if (prop != null) {
			iconColor = prop.intValue();
		}
		prop = style.getInteger(148);
		if (prop != null) {
			iconWidth = prop.intValue();
		}
		prop = style.getInteger(149);
		if (prop != null) {
			iconHeight = prop.intValue();
		}
		Boolean propBool = style.getBoolean(-1);
		if (propBool != null) {
			hideIcon = propBool.booleanValue();
		}
	}

	public void update(long millis, TickContext context) {
		super.update(millis, context);

		// The submenu only animates while it is open and this item has focus.
		if (submenuOpen && isFocused) {
			subMenu.update(millis, context);
		}
	}

	protected void reset() {
		if (hasSubmenu) {
			subMenu.reset();
			if (submenuOpen) {
				setOpen(false);
			}
		}

		super.reset();
	}

	public boolean containsPoint(int x, int y) {
		// An open submenu counts as part of this item, so hits outside the item's own bounds still
		// reach it.
		if (submenuOpen) {
			int subX = x - subMenu.offsetX;
			int subY = y - subMenu.offsetY;
			if (subMenu.containsPoint(subX, subY)) {
				return true;
			}
		}

		return super.containsPoint(x, y);
	}

	protected void clearStyle(Attributes style) {
		// Closed before the style is cleared, so no submenu stays visible for an item that has
		// lost its style.
		if (submenuOpen) {
			setOpen(false);
		}

		super.clearStyle(style);
	}
}
