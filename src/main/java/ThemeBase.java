import java.util.Hashtable;

/**
 * Base of StyleDefaults: a static field for every style it assigns and the registry of styles by
 * name.
 */
class ThemeBase {

    /** Every registered style, keyed by its name. */
    public static final Hashtable stylesByName = new Hashtable();

    /** The default style has no background and no border of its own. */
    protected static BackgroundPaint defaultBackground;
    protected static PaddingValue defaultBorder;

    public static Attributes baseStyle, browserTextBoldItalic, browserTextBold, menuBar,
            browserTextItalic, info, title, browserOption, leftCommand, scrollBar, browser,
            browserOptionItem, pictureCenter, rssDescriptionAlert, mainScreen, rightAnswer,
            alertContent, alert, menu, browserText, browserChoiceGroupExclusive, wrongAnswer,
            alertDone, itemText1, browserRadio, itemText2, menuList, itemText3, rightCommand,
            browserTextCode, browserChoiceGroupMultiple, choiceGroupSearch, browserCheckbox,
            focused, keyDimension, keySpaceDimension, keyBlank, keyboard, keyboardView,
            keyboardViewHeader, itemTextAnswer, keyPressed, keyFocused, keySpacePressed,
            keySpaceFocused, keyRowFocused, keyboardViewSubmitFocused, keyboardViewSubmitPressed,
            keyboardViewDisplayFocused, choiceGroupSearchItemsFocused, mainItemFocused,
            menuListItemFocused, menuItemFocused, browserLinkFocus, menuListItemPressed,
            menuItemPressed, browserInputFocus, browserChoiceGroupPopupFocused, mainItemPressed,
            browserChoiceGroupPopup, choiceGroupSearchItems, mainItem, menuListItem, browserInput,
            menuItem, browserLink, key, keySpace, keyShift, keyDelete, keyClear, keyAbc, key123,
            keyRow, keyboardViewSubmit, keyboardViewDisplay;
}
