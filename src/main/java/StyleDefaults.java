/**
 * Builds the application's named style entries as Attributes objects and then indexes them by
 * name. createStyles assigns one inherited static field per style. Each style is built from a name
 * string, an int, two further objects that may be null, and a short key array with an Object value
 * array. Whenever both arrays are given here, they have the same length, so their entries line up
 * by index. Several styles hold other styles as values, so those must be built first.
 * registerStyles then reads each field and puts the object into stylesByName, so it has to run
 * after createStyles, which is the order Styles.ensureInitialized uses.
 */
class StyleDefaults extends ThemeBase {

    /**
     * Assigns every style field in a fixed order. A style whose value array names another style
     * reads that field at the moment it is built. Moving such a line above the style it names
     * would pass the field's earlier content instead of the object built here. For example,
     * mainItem near the end reads mainItemFocused and mainItemPressed, and both are assigned
     * further up.
     */
    protected static final void createStyles() {
        // The only style here whose background and fourth argument come from inherited fields
        // rather than new objects, and whose key and value arrays are both empty. Styles later
        // exposes this object as defaultStyle.
        baseStyle = new Attributes(
                "default", // style name
                0,
                defaultBackground, // background
                defaultBorder,
                new short[0],
                new Object[0]);


        // The three browserText bold and italic variants share key 209 with
        // Attributes.commonValue. They differ under key -14: Integer 3 here, 1 in browserTextBold
        // and 2 in browserTextItalic.
        browserTextBoldItalic = new Attributes(
                "browsertextbolditalic", // style name
                0,
                null, // background
                null,
                new short[]{
            209, -14
        },
                new Object[]{
            Attributes.commonValue,
            new Integer(3)
        });
        // Of the three text variants, only this one sets a colour, black 0x000000 under -17, so
        // the other two leave that key unset.
        browserTextBold = new Attributes(
                "browsertextbold", // style name
                0,
                null, // background
                null,
                new short[]{
            209, -14, -17
        },
                new Object[]{
            Attributes.commonValue,
            new Integer(1),
            new ColorValue(0x000000, false)
        });
        // Uses the same blue 0x49A2D9 that appears in title's background, scrollBar's colour,
        // menu's key 16 and the BorderStyle arguments of menu and choiceGroupSearchItemsFocused. A
        // change to that colour has to touch each of these literals. Here four Dimension 0 entries
        // sit under -5, -2, -3 and -4, and Dimension 1 under -6.
        menuBar = new Attributes(
                "menubar", // style name
                0,
                new BackgroundPaint(new ColorValue(0x49A2D9, false)), // background
                null,
                new short[]{
            -5, -2, -3, -4, -6, -17
        },
                new Object[]{
            new Dimension(0, false),
            new Dimension(0, false),
            new Dimension(0, false),
            new Dimension(0, false),
            new Dimension(1, false),
            new ColorValue(0xFFFFFF, false)
        });
        browserTextItalic = new Attributes(
                "browsertextitalic", // style name
                0,
                null, // background
                null,
                new short[]{
            209, -14
        },
                new Object[]{
            Attributes.commonValue,
            new Integer(2)
        });
        // info and title both list keys -16, -14, -17 and -15 in that order, with Integer 64 under
        // -16. They differ under -14 (0 here, 1 in title) and -15 (8 here, 16 in title), and in
        // colour: black here, white in title. info passes a PaddingValue as its fourth argument
        // and has no background.
        info = new Attributes(
                "info", // style name
                2082,
                null, // background
                new PaddingValue(0, 1),
                new short[]{
            -8, -16, -14, -17, -15
        },
                new Object[]{
            new Dimension(10, false),
            new Integer(64),
            new Integer(0),
            new ColorValue(0x000000, false),
            new Integer(8)
        });
        // Holds ten entries. The last, under key 190, is the image path /mainmenuicon.png, the
        // same key rightAnswer uses for /right.png. The background is the shared blue 0x49A2D9,
        // with a white ColorValue under -17.
        title = new Attributes(
                "title", // style name
                2051,
                new BackgroundPaint(new ColorValue(0x49A2D9, false)), // background
                null,
                new short[]{
            -6, -5, -2, -3, -4, -16, -14, -17, -15, 190
        },
                new Object[]{
            new Dimension(2, false),
            new Dimension(5, false),
            new Dimension(0, false),
            new Dimension(0, false),
            new Dimension(0, false),
            new Integer(64),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(16),
            "/mainmenuicon.png"});

        // One of the styles whose whole key list is just 209 with Attributes.commonValue. The
        // plain ones (browser, browserOptionItem, rssDescriptionAlert, browserText,
        // browserChoiceGroupExclusive, browserRadio, browserChoiceGroupMultiple, browserCheckbox)
        // differ only in name and int argument: 2049 here, 0 for the rest.
        browserOption = new Attributes(
                "browseroption", // style name
                2049,
                null, // background
                null,
                new short[]{209}, new Object[]{Attributes.commonValue});
        // leftCommand and rightCommand carry identical key and value arrays, so they differ only
        // in name and in the int argument, 1 here and 2 there. A spacing or colour change meant
        // for both has to be made in both.
        leftCommand = new Attributes(
                "leftcommand", // style name
                1,
                null, // background
                null,
                new short[]{
            -11, -10, -7, -6, -8, -14, -17
        },
                new Object[]{
            new Dimension(4, false),
            new Dimension(5, false),
            new Dimension(6, false),
            new Dimension(4, false),
            new Dimension(4, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false)
        });

        // Holds the two arrow image paths under keys 102 and 103. menuList uses the same paths
        // under the same keys, so renaming either image file means editing both styles.
        scrollBar = new Attributes(
                "scrollbar", // style name
                0,
                null, // background
                null,
                new short[]{
            119, 120, 123, 102, 103
        },
                new Object[]{
            new Dimension(3, false),
            new ColorValue(0x49A2D9, false),
            new Integer(2),
            "/arrow_up.png",
            "/arrow_down.png"

        });
        browser = new Attributes(
                "browser", // style name
                0,
                null, // background
                null,
                new short[]{209}, new Object[]{Attributes.commonValue});

        browserOptionItem = new Attributes(
                "browseroptionitem", // style name
                0,
                null, // background
                null,
                new short[]{209}, new Object[]{Attributes.commonValue});
        // The only style here that passes null for both arrays, so it carries no keyed values
        // beyond its int 3 and a PaddingValue.
        pictureCenter = new Attributes(
                "picturecenter",// style name
                3,
                null, // background
                new PaddingValue(0, 1),
                null,
                null);
        rssDescriptionAlert = new Attributes(
                "rssdescriptionalert", // style name
                0,
                null, // background
                null,
                new short[]{209}, new Object[]{Attributes.commonValue});
        // mainScreen, alert, menuList and choiceGroupSearch all end with keys 5, 4 and 112 holding
        // "equal", Integer 1 and Attributes.commonValue. mainScreen and menuList put a FillStyle
        // under 62, where alert, alertContent and alertDone put an IconValue.
        mainScreen = new Attributes(
                "mainscreen", // style name
                2051,
                new BackgroundPaint(new ColorValue(0xFFFFFF, false)), // background
                null,
                new short[]{
            -12, -7, -6, -8, 62, 5, 4, 112
        },
                new Object[]{
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            new FillStyle(),
            "equal",
            new Integer(1),
            Attributes.commonValue});
        // rightAnswer and wrongAnswer share red 0xFF0000 under -17 and the same five Dimensions
        // under -11, -10, -7, -6 and -8. They store their image paths under different keys, 190
        // for /right.png and 6 for /wrong.png, and pass int 1 and 2 respectively.
        rightAnswer = new Attributes(
                "rightanswer",// style name
                1,
                null, // background
                null,
                new short[]{-14, -17, 190, -11, -10, -7, -6, -8}, new Object[]{new Integer(1),
            new ColorValue(0xFF0000, false), "/right.png",
            new Dimension(4, false), new Dimension(5, false), new Dimension(6, false), new Dimension(4, false), new Dimension(4, false)
        });
        // alertContent and alertDone hold the same kinds of values under 62, -14, -17 and -15: a
        // new IconValue, Integer 1, black and Integer 0. alertDone also puts
        // Attributes.commonValue under 112 ahead of them.
        alertContent = new Attributes(
                "alertcontent",// style name
                0,
                null, // background
                null,
                new short[]{62, -14, -17, -15}, new Object[]{
            new IconValue(),
            new Integer(1),
            new ColorValue(0x000000, false),
            new Integer(0)
        });
        // Built like mainScreen, with a white BackgroundPaint, four Dimension 5 entries under -12,
        // -7, -6 and -8, and the shared 5, 4, 112 tail. The difference is a new IconValue in place
        // of the FillStyle under 62.
        alert = new Attributes(
                "alert",// style name
                2051,
                new BackgroundPaint(new ColorValue(0xFFFFFF, false)), // background
                null,
                new short[]{
            62, -12, -7, -6, -8, 5, 4, 112
        },
                new Object[]{
            new IconValue(),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            "equal",
            new Integer(1),
            Attributes.commonValue});
        // The third argument is a BorderStyle, as in the mainItem and choiceGroupSearchItems focus
        // and press styles. Key 39 holds a SeparatorStyle here, while keyRow and keyRowFocused put
        // a CursorStyle under the same key.
        menu = new Attributes(
                "menu",// style name
                0,
                new BorderStyle(0xFFFFFF, 8, 8, 0x49A2D9, 2), // background
                null,
                new short[]{-5, -2, -3, -4, -6, -14, -17, 16, 39}, new Object[]{
            new Dimension(5, false),
            new Dimension(2, false),
            new Dimension(2, false),
            new Dimension(5, false),
            new Dimension(2, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new ColorValue(0x49A2D9, false),
            new SeparatorStyle()});

        // The bold, italic and code variants hold this same single 209 entry plus one to three
        // extra keys, so whatever commonValue supplies reaches all of them.
        browserText = new Attributes("browsertext", 0, null, null, new short[]{
            209
        }, new Object[]{
            Attributes.commonValue
        });
        browserChoiceGroupExclusive = new Attributes("browserchoicegroupexclusive",
                0, null, null, new short[]{209}, new Object[]{Attributes.commonValue});
        wrongAnswer = new Attributes(
                "wronganswer", // style name
                2,
                null, // background
                null,
                new short[]{-14, -17, 6, -11, -10, -7, -6, -8}, new Object[]{new Integer(1),
            new ColorValue(0xFF0000, false), "/wrong.png",
            new Dimension(4, false), new Dimension(5, false), new Dimension(6, false), new Dimension(4, false), new Dimension(4, false)
        });

        alertDone = new Attributes(
                "alertdone",// style name
                0,
                null, // background
                null,
                new short[]{112, 62, -14, -17, -15}, new Object[]{
            Attributes.commonValue,
            new IconValue(),
            new Integer(1),
            new ColorValue(0x000000, false),
            new Integer(0)
        });
        // The only style using keys 38 and 88, which hold the string "url( lc.bmf )" and a new
        // ComplexTextItem. itemText2 and itemText3 share only black under -17 with it, and they
        // differ from each other under -15: 0 in itemText2 versus 16 in itemText3 and here.
        itemText1 = new Attributes(
                "itemtext1",// style name 
                0,
                null, // background
                null,
                new short[]{38, -17, -15, 88}, new Object[]{
            "url( lc.bmf )",
            new ColorValue(0x000000, false),
            new Integer(16),
            new ComplexTextItem()
        });
        browserRadio = new Attributes(
                "browserradio",// style name
                0,
                null, // background
                null,
                new short[]{209}, new Object[]{Attributes.commonValue});
        itemText2 = new Attributes(
                "itemtext2",// style name
                0,
                null, // background
                null,
                new short[]{-17, -15}, new Object[]{
            new ColorValue(0x000000, false),
            new Integer(0)
        });
        // Shares scrollBar's arrow image paths under 102 and 103 and mainScreen's kind of
        // FillStyle under 62, with the common 5, 4, 112 tail and a white background.
        menuList = new Attributes(
                "menulist", // style name
                2049,
                new BackgroundPaint(new ColorValue(0xFFFFFF, false)), // background
                null,
                new short[]{62, 102, 103, 5, 4, 112}, new Object[]{
            new FillStyle(),
            "/arrow_up.png",
            "/arrow_down.png",
            "equal",
            new Integer(1),
            Attributes.commonValue});
        itemText3 = new Attributes(
                "itemtext3",// style name
                0,
                null, // background
                null,
                new short[]{-17, -15}, new Object[]{
            new ColorValue(0x000000, false),
            new Integer(16)
        });
        rightCommand = new Attributes(
                "rightcommand", // style name
                2,
                null, // background
                null,
                new short[]{
            -11, -10, -7, -6, -8, -14, -17
        },
                new Object[]{
            new Dimension(4, false),
            new Dimension(5, false),
            new Dimension(6, false),
            new Dimension(4, false),
            new Dimension(4, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false)
        });
        // Adds Integer 32 under -16, a key that info and title otherwise use here with Integer 64.
        browserTextCode = new Attributes(
                "browsertextcode", // style name
                0,
                null, // background
                null,
                new short[]{
            209, -16
        },
                new Object[]{
            Attributes.commonValue,
            new Integer(32)
        });
        browserChoiceGroupMultiple = new Attributes("browserchoicegroupmultiple",
                0, null, null, new short[]{209}, new Object[]{Attributes.commonValue});
        // Key 32713 recurs across many item and key styles and always holds a Dimension. Here it
        // is Dimension 1, alongside /tick.png under 9 and the string "none" under 10, before the
        // shared 5, 4, 112 tail.
        choiceGroupSearch = new Attributes("choicegroupsearch", // style name
                1,
                null, // background
                null,
                new short[]{32713, 9, 10, 5, 4, 112}, new Object[]{new Dimension(1, false),
            "/tick.png",
            "none",
            "equal",
            new Integer(1),
            Attributes.commonValue});
        browserCheckbox = new Attributes(
                "browsercheckbox",// style name
                0,
                null, // background
                null,
                new short[]{209}, new Object[]{Attributes.commonValue});

        // A bare style with only a 0x309DCF background and a white -17 colour. The same 0x309DCF
        // appears in mainItemFocused's BorderStyle and in the menuListItemFocused and
        // menuItemFocused backgrounds. The matching pressed styles use 0x0482E4 instead.
        focused = new Attributes(
                "focused", // style name
                0,
                new BackgroundPaint(new ColorValue(0x309DCF, false)), // background
                null,
                new short[]{-17}, new Object[]{new ColorValue(0xFFFFFF, false)});

        // keyDimension and keyBlank hold the same two Dimension 15 values under 144 and 58.
        // keySpaceDimension differs only in having Dimension 45 under 58, the same 15/45 pair that
        // keySpace and its pressed and focused styles use.
        keyDimension = new Attributes("keydimension", // style name
                0,
                null, // background
                null,
                new short[]{144, 58}, new Object[]{
            new Dimension(15, true),
            new Dimension(15, true)
        });
        keySpaceDimension = new Attributes("keyspacedimension", // style name
                0,
                null, // background
                null,
                new short[]{144, 58}, new Object[]{
            new Dimension(15, true),
            new Dimension(45, true)
        });
        keyBlank = new Attributes("keyblank",// style name
                0,
                null, // background
                null,
                new short[]{144, 58}, new Object[]{
            new Dimension(15, true),
            new Dimension(15, true)
        });
        // Reuses keys -5, -4 and -6, which menuBar and menu also fill with Dimensions. Here the
        // first two are Dimension 3 built with true and the last is Dimension 0 built with false.
        keyboard = new Attributes("keyboard", // style name
                0,
                null, // background
                null,
                new short[]{-5, -4, -6}, new Object[]{
            new Dimension(3, true),
            new Dimension(3, true),
            new Dimension(0, false)});
        // keyboardView and keyboardViewHeader both hold Dimension 0 under -6. The header adds
        // Integer 2 under 4 and Attributes.headerValue under 381, the only use of headerValue in
        // this file.
        keyboardView = new Attributes("keyboardview", // style name
                51,
                new BackgroundPaint(new ColorValue(0xFFFFFF, false)), // background
                null,
                new short[]{-6}, new Object[]{new Dimension(0, false)});
        keyboardViewHeader = new Attributes("keyboardviewheader",// style name
                0,
                null, // background
                null,
                new short[]{4, -6, 381},
                new Object[]{
            new Integer(2),
            new Dimension(0, false),
            Attributes.headerValue
        });

        // Uses the same red 0xFF0000 as the two answer styles, with Integer 1 under -14, 0 under
        // -15 and int argument 32.
        itemTextAnswer = new Attributes("itemtextanswer",// style name 
                32,
                null, // background
                null,
                new short[]{-14, -17, -15},
                new Object[]{
            new Integer(1),
            new ColorValue(0xFF0000, false),
            new Integer(0)
        });

        // keyPressed and keyFocused list the same six keys in a different order. The pressed style
        // has a black BackgroundPaint and a white colour; the focused style has no background and
        // a black colour. key, keyShift, keyDelete, keyClear, keyAbc and key123 all read both
        // fields, so these two must be assigned before those six.
        keyPressed = new Attributes("keypressed",// style name
                51,
                new BackgroundPaint(new ColorValue(0x000000, false)), // background
                new PaddingValue(0, 1),
                new short[]{-17, -15, 32713, 388, 144, 58}, new Object[]{
            new ColorValue(0xFFFFFF, false),
            new Integer(16),
            new Dimension(1, true),
            new Integer(51),
            new Dimension(15, true),
            new Dimension(15, true)
        });

        keyFocused = new Attributes("keyfocused", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            new Dimension(15, true),
            new Dimension(15, true)
        });
        // Like keyPressed, but without the 388 entry and with Dimension 45 under 58. keySpace
        // reads this object and keySpaceFocused, so both are assigned before it.
        keySpacePressed = new Attributes("keyspacepressed", // style name
                51,
                new BackgroundPaint(new ColorValue(0x000000, false)), // background
                new PaddingValue(0, 1),
                new short[]{-17, -15, 32713, 144, 58}, new Object[]{
            new ColorValue(0xFFFFFF, false),
            new Integer(16),
            new Dimension(1, true),
            new Dimension(15, true),
            new Dimension(45, true)
        });

        keySpaceFocused = new Attributes("keyspacefocused", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Dimension(15, true),
            new Dimension(45, true)
        });

        // keyboard specific

        keyRowFocused = new Attributes(
                "keyrowfocused",// style name
                3,
                null, // background
                null,
                new short[]{39, -6}, new Object[]{
            new CursorStyle(),
            new Dimension(0, false)});
        // Its key and value arrays match keyboardViewSubmitPressed entry for entry, so as built
        // here the two differ only in name. keyboardViewSubmit holds this one under key 1 and the
        // pressed one under 292.
        keyboardViewSubmitFocused = new Attributes("keyboardviewsubmitfocused",// style name
                48,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, 144, 58, 388}, new Object[]{
            new Dimension(1, true),
            new Dimension(15, true),
            new Dimension(15, true),
            new Integer(51),
        });
        keyboardViewSubmitPressed = new Attributes("keyboardviewsubmitpressed",// style name
                48,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, 144, 58, 388}, new Object[]{
            new Dimension(1, true),
            new Dimension(15, true),
            new Dimension(15, true),
            new Integer(51),
        });
        // Matches keyboardViewDisplay entry for entry, apart from the key 1 entry that
        // keyboardViewDisplay adds, which holds this object.
        keyboardViewDisplayFocused = new Attributes("keyboardviewdisplayfocused",// style name
                2096,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, 388, 369, 412}, new Object[]{
            new Dimension(1, true),
            new Integer(49),
            new Integer(1),
            new Integer(1)
        });

        // menuitems
        choiceGroupSearchItemsFocused = new Attributes("choicegroupsearchitemsfocused",// style name
                2049,
                new BorderStyle(0x49A2D9, 8, 8, 0xFFFFFF, 1), // background
                null,
                new short[]{32713, -14, -17, -15, -6}, new Object[]{
            new Dimension(1, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(8),
            new Dimension(2, false)
        });

        // mainItem, mainItemFocused and mainItemPressed all carry "/%INDEX%.png" under 6 and
        // Integer 0 under 7, so each state keeps the same image entry. This focused style's
        // BorderStyle starts with 0x309DCF and ends with 1. The pressed style's starts with
        // 0x0482E4, ends with 2, and has Dimension 0 instead of 1 under 32713.
        mainItemFocused = new Attributes("mainitemfocused",// style name
                2049,
                new BorderStyle(0x309DCF, 8, 8, 0xFFFFFF, 1), // background
                null,
                new short[]{32713, -14, -17, -15, -6, 6, 7}, new Object[]{
            new Dimension(1, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(8),
            new Dimension(5, false),
            "/%INDEX%.png",
            new Integer(0)
        });
        // menuListItemFocused and menuListItemPressed differ only in background colour, 0x309DCF
        // versus 0x0482E4. menuListItem has no background, black instead of white under -17, and
        // adds these two under keys 1 and 292.
        menuListItemFocused = new Attributes("menulistitemfocused",// style name
                2049,
                new BackgroundPaint(new ColorValue(0x309DCF, false)), // background
                null,
                new short[]{32713, -14, -17, -15, -6}, new Object[]{
            new Dimension(1, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(8),
            new Dimension(5, false)
        });
        // menuItemFocused and menuItemPressed also differ only in background colour. menuItem
        // repeats their eight entries with black 0x000 in place of white and holds them under 1
        // and 292.
        menuItemFocused = new Attributes("menuitemfocused", // style name
                2049,
                new BackgroundPaint(new ColorValue(0x309DCF, false)), // background
                null,
                new short[]{
            -14, -17, -15, -5, -4, -7, -6, -8
        }, new Object[]{
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(0),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(2, false),
            new Dimension(5, false)
        });
        // Its style name argument is "browserlinkfoc", shorter than the field name. It differs
        // from browserLink only in having red 0xFF0000 under -17 where browserLink has blue
        // 0x0000FF, and browserLink holds this object under key 1.
        browserLinkFocus = new Attributes("browserlinkfoc", // style name
                0,
                null, // background
                null,
                new short[]{
            209, -10, -8, -14, -17
        }, new Object[]{
            Attributes.commonValue,
            new Dimension(1, false),
            new Dimension(1, false),
            new Integer(1),
            new ColorValue(0xFF0000, false)
        });
        menuListItemPressed = new Attributes("menulistitempressed",// style name
                2049,
                new BackgroundPaint(new ColorValue(0x0482E4, false)), // background
                null,
                new short[]{32713, -14, -17, -15, -6}, new Object[]{
            new Dimension(1, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(8),
            new Dimension(5, false),
        });
        menuItemPressed = new Attributes("menuitempressed", // style name
                2049,
                new BackgroundPaint(new ColorValue(0x0482E4, false)), // background
                null,
                new short[]{
            -14, -17, -15, -5, -4, -7, -6, -8
        }, new Object[]{
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(0),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(2, false),
            new Dimension(5, false)
        });
        // Uses a ShadowStyle as its fourth argument, as browserInput does, but with different
        // first two arguments. Its name argument "browserinputfoc" is likewise shorter than the
        // field name, and browserInput holds this object under key 1.
        browserInputFocus = new Attributes("browserinputfoc", // style name
                2049,
                null, // background
                new ShadowStyle(0x142850, 2, 10, 10),
                new short[]{-6, 209}, new Object[]{new Dimension(1, false), Attributes.commonValue});
        // Must precede browserChoiceGroupPopup, which stores it under key 1. It swaps that style's
        // white 0xFFFFFF BackgroundPaint for grey 0xC0C0C0 and keeps the same 209 entry.
        browserChoiceGroupPopupFocused = new Attributes("browserchoicegrouppopupfocused",
                0, new BackgroundPaint(new ColorValue(0xC0C0C0, false)), null, new short[]{209}, new Object[]{Attributes.commonValue});
        // Built after menuItemPressed but before mainItem, which is the only order constraint it
        // has.
        mainItemPressed = new Attributes("mainitempressed",// style name
                2049,
                new BorderStyle(0x0482E4, 8, 8, 0xFFFFFF, 2), // background
                null,
                new short[]{32713, -14, -17, -15, -6, 6, 7}, new Object[]{
            new Dimension(0, false),
            new Integer(1),
            new ColorValue(0xFFFFFF, false),
            new Integer(8),
            new Dimension(5, false),
            "/%INDEX%.png",
            new Integer(0)
        });
        browserChoiceGroupPopup = new Attributes("browserchoicegrouppopup",
                0, new BackgroundPaint(new ColorValue(0xFFFFFF, false)), null, new short[]{209, 1}, new Object[]{Attributes.commonValue, browserChoiceGroupPopupFocused});

        // Holds choiceGroupSearchItemsFocused under key 1 and, unlike mainItem and menuListItem,
        // has no key 292 entry. Compared with its focused style, it has no BorderStyle and black
        // 0x000 in place of white; 0x000 is the same int as 0x000000.
        choiceGroupSearchItems = new Attributes("choicegroupsearchitems",// style name
                2049,
                null, // background
                null,
                new short[]{32713, -6, -14, -17, -15, 1}, new Object[]{
            new Dimension(1, false),
            new Dimension(2, false),
            new Integer(1),
            new ColorValue(0x000, false),
            new Integer(8),
            choiceGroupSearchItemsFocused //focused
        });

        // The last of its family to be built, because it reads mainItemFocused under key 1 and
        // mainItemPressed under 292. Its other seven entries match mainItemFocused, apart from
        // black 0x000 in place of white, and it passes no BorderStyle.
        mainItem = new Attributes("mainitem",// style name
                2049,
                null, // background
                null,
                new short[]{32713, -6, -14, -17, -15, 6, 7, 1, 292}, new Object[]{
            new Dimension(1, false),
            new Dimension(5, false),
            new Integer(1),
            new ColorValue(0x000, false),
            new Integer(8),
            "/%INDEX%.png",
            new Integer(0),
            mainItemFocused,
            mainItemPressed
        });
        // Built after menuListItemFocused and menuListItemPressed because it stores them under
        // keys 1 and 292.
        menuListItem = new Attributes("menulistitem",// style name
                2049,
                null, // background
                null,
                new short[]{32713, -6, -14, -17, -15, 1, 292}, new Object[]{
            new Dimension(1, false),
            new Dimension(5, false),
            new Integer(1),
            new ColorValue(0x000, false),
            new Integer(8),
            menuListItemFocused,
            menuListItemPressed
        });
        // Puts Dimension 2 under -6, where its focus style has Dimension 1, and stores
        // browserInputFocus under key 1.
        browserInput = new Attributes("browserinput", // style name
                2049,
                null, // background
                new ShadowStyle(0x1E5556, 1, 10, 10),
                new short[]{209, -6, 1}, new Object[]{Attributes.commonValue, new Dimension(2, false), browserInputFocus});

        // Placed after menuItemFocused and menuItemPressed because it stores them under 1 and 292.
        // The int argument is 1 here and 2049 in both of them.
        menuItem = new Attributes(
                "menuitem", // style name
                1,
                null, // background
                null,
                new short[]{
            -14, -17, -15, -5, -4, -7, -6, -8, 1, 292
        }, new Object[]{
            new Integer(1),
            new ColorValue(0x000, false),
            new Integer(0),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(5, false),
            new Dimension(2, false),
            new Dimension(5, false),
            menuItemFocused,
            menuItemPressed
        });

        // Must come after browserLinkFocus, which it stores under key 1. Its blue colour is the
        // only value that changes between the two.
        browserLink = new Attributes(
                "browserlink", // style name
                0,
                null, // background
                null,
                new short[]{
            209, -10, -8, -14, -17, 1
        }, new Object[]{
            Attributes.commonValue,
            new Dimension(1, false),
            new Dimension(1, false),
            new Integer(1),
            new ColorValue(0x0000FF, false),
            browserLinkFocus
        });

        // key, keyShift, keyDelete, keyClear, keyAbc and key123 are built from identical key and
        // value arrays, each holding the same keyPressed reference under 292 and keyFocused under
        // 1. They differ only in style name, so a change meant for one key kind has to be made in
        // that one's own constructor call.
        key = new Attributes(
                "key", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            keyPressed,
            keyFocused,
            new Dimension(15, true),
            new Dimension(15, true)
        });

        // Like key, but without the 388 entry and with Dimension 45 under 58. It points to
        // keySpacePressed and keySpaceFocused instead of the shared key styles.
        keySpace = new Attributes(
                "keyspace", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            keySpacePressed,
            keySpaceFocused,
            new Dimension(15, true),
            new Dimension(45, true)
        });
        keyShift = new Attributes(
                "keyshift", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            keyPressed,
            keyFocused,
            new Dimension(15, true),
            new Dimension(15, true)
        });
        keyDelete = new Attributes(
                "keydelete", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            keyPressed,
            keyFocused,
            new Dimension(15, true),
            new Dimension(15, true)
        });
        keyClear = new Attributes(
                "keyclear", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            keyPressed,
            keyFocused,
            new Dimension(15, true),
            new Dimension(15, true)
        });
        keyAbc = new Attributes(
                "keyabc", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            keyPressed,
            keyFocused,
            new Dimension(15, true),
            new Dimension(15, true)
        });
        key123 = new Attributes(
                "key123", // style name
                51,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, -17, -15, 388, 292, 1, 144, 58}, new Object[]{
            new Dimension(1, true),
            new ColorValue(0x000000, false),
            new Integer(16),
            new Integer(51),
            keyPressed,
            keyFocused,
            new Dimension(15, true),
            new Dimension(15, true)
        });

        // Reads keyRowFocused under key 1, so it follows that style's constructor call. Apart from
        // that reference, the two hold the same kinds of values: a new CursorStyle under 39 and
        // Dimension 0 under -6.
        keyRow = new Attributes(
                "keyrow", // style name
                3,
                null, // background
                null,
                new short[]{39, -6, 1}, new Object[]{
            new CursorStyle(),
            new Dimension(0, false),
            keyRowFocused});

        // Has the same four entries as its focused and pressed styles, plus references to them
        // under 1 and 292.
        keyboardViewSubmit = new Attributes("keyboardviewsubmit",// style name
                48,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, 144, 58, 388, 1, 292}, new Object[]{
            new Dimension(1, true),
            new Dimension(15, true),
            new Dimension(15, true),
            new Integer(51),
            keyboardViewSubmitFocused,
            keyboardViewSubmitPressed
        });


        // Last style built. It reads keyboardViewDisplayFocused under key 1; its other four
        // entries equal that style's.
        keyboardViewDisplay = new Attributes("keyboardviewdisplay", // style name                
                2096,
                null, // background
                new PaddingValue(0, 1),
                new short[]{32713, 388, 369, 412, 1}, new Object[]{
            new Dimension(1, true),
            new Integer(49),
            new Integer(1),
            new Integer(1),
            keyboardViewDisplayFocused
        });

    }

    /**
     * Puts each style into stylesByName, keyed by its name field. It has to follow createStyles,
     * because a field read before createStyles assigns it would not yet hold the style built
     * there. Each style created above is put at least once.
     */
    protected static final void registerStyles() {
        stylesByName.put(browserTextBoldItalic.name, browserTextBoldItalic);
        stylesByName.put(browserTextBold.name, browserTextBold);
        stylesByName.put(menuBar.name, menuBar);
        stylesByName.put(browserTextItalic.name, browserTextItalic);
        stylesByName.put(info.name, info);
        stylesByName.put(title.name, title);
        stylesByName.put(browserOption.name, browserOption);
        stylesByName.put(leftCommand.name, leftCommand);
        stylesByName.put(scrollBar.name, scrollBar);
        stylesByName.put(browser.name, browser);
        stylesByName.put(browserOptionItem.name, browserOptionItem);
        stylesByName.put(pictureCenter.name, pictureCenter);
        stylesByName.put(rssDescriptionAlert.name, rssDescriptionAlert);
        stylesByName.put(mainScreen.name, mainScreen);
        stylesByName.put(rightAnswer.name, rightAnswer);
        stylesByName.put(alertContent.name, alertContent);
        stylesByName.put(alert.name, alert);
        stylesByName.put(menu.name, menu);
        stylesByName.put(browserText.name, browserText);
        stylesByName.put(browserChoiceGroupExclusive.name, browserChoiceGroupExclusive);
        stylesByName.put(wrongAnswer.name, wrongAnswer);
        stylesByName.put(alertDone.name, alertDone);
        stylesByName.put(itemText1.name, itemText1);
        stylesByName.put(browserRadio.name, browserRadio);
        stylesByName.put(itemText2.name, itemText2);
        stylesByName.put(menuList.name, menuList);
        // baseStyle goes into the table under its own name like any other style, in addition to
        // being exposed as Styles.defaultStyle.
        stylesByName.put(baseStyle.name, baseStyle);
        stylesByName.put(itemText3.name, itemText3);
        stylesByName.put(rightCommand.name, rightCommand);
        stylesByName.put(browserTextCode.name, browserTextCode);
        stylesByName.put(browserChoiceGroupMultiple.name, browserChoiceGroupMultiple);
        stylesByName.put(choiceGroupSearch.name, choiceGroupSearch);
        stylesByName.put(browserCheckbox.name, browserCheckbox);
        stylesByName.put(focused.name, focused);
        stylesByName.put(keyDimension.name, keyDimension);
        stylesByName.put(keySpaceDimension.name, keySpaceDimension);
        stylesByName.put(keyBlank.name, keyBlank);
        stylesByName.put(keyboard.name, keyboard);
        stylesByName.put(keyboardView.name, keyboardView);
        stylesByName.put(keyboardViewHeader.name, keyboardViewHeader);
        stylesByName.put(itemTextAnswer.name, itemTextAnswer);
        stylesByName.put(keyPressed.name, keyPressed);
        stylesByName.put(keyFocused.name, keyFocused);
        stylesByName.put(keySpacePressed.name, keySpacePressed);
        stylesByName.put(keySpaceFocused.name, keySpaceFocused);
        stylesByName.put(keyRowFocused.name, keyRowFocused);
        stylesByName.put(keyboardViewSubmitFocused.name, keyboardViewSubmitFocused);
        stylesByName.put(keyboardViewSubmitPressed.name, keyboardViewSubmitPressed);
        stylesByName.put(keyboardViewDisplayFocused.name, keyboardViewDisplayFocused);
        stylesByName.put(choiceGroupSearchItemsFocused.name, choiceGroupSearchItemsFocused);
        stylesByName.put(mainItemFocused.name, mainItemFocused);
        stylesByName.put(menuListItemFocused.name, menuListItemFocused);
        stylesByName.put(menuItemFocused.name, menuItemFocused);
        stylesByName.put(browserLinkFocus.name, browserLinkFocus);
        stylesByName.put(menuListItemPressed.name, menuListItemPressed);
        stylesByName.put(menuItemPressed.name, menuItemPressed);
        stylesByName.put(browserInputFocus.name, browserInputFocus);
        stylesByName.put(browserChoiceGroupPopupFocused.name, browserChoiceGroupPopupFocused);
        stylesByName.put(mainItemPressed.name, mainItemPressed);
        stylesByName.put(browserChoiceGroupPopup.name, browserChoiceGroupPopup);
        stylesByName.put(choiceGroupSearchItems.name, choiceGroupSearchItems);
        stylesByName.put(mainItem.name, mainItem);
        stylesByName.put(menuListItem.name, menuListItem);
        stylesByName.put(browserInput.name, browserInput);
        stylesByName.put(menuItem.name, menuItem);
        stylesByName.put(browserLink.name, browserLink);
        stylesByName.put(key.name, key);
        stylesByName.put(keySpace.name, keySpace);
        stylesByName.put(keyShift.name, keyShift);
        stylesByName.put(keyDelete.name, keyDelete);
        stylesByName.put(keyClear.name, keyClear);
        stylesByName.put(keyAbc.name, keyAbc);
        stylesByName.put(key123.name, key123);
        stylesByName.put(keyRow.name, keyRow);
        stylesByName.put(keyboardViewSubmit.name, keyboardViewSubmit);
        stylesByName.put(keyboardViewDisplay.name, keyboardViewDisplay);
        stylesByName.put(keyDimension.name, keyDimension);
        stylesByName.put(keySpaceDimension.name, keySpaceDimension);
        stylesByName.put(key.name, key);
        stylesByName.put(keySpace.name, keySpace);
        stylesByName.put(keyShift.name, keyShift);
        stylesByName.put(keyDelete.name, keyDelete);
        stylesByName.put(keyClear.name, keyClear);
        stylesByName.put(keyAbc.name, keyAbc);
        stylesByName.put(key123.name, key123);
        stylesByName.put(keyBlank.name, keyBlank);
        stylesByName.put(keyRow.name, keyRow);
        stylesByName.put(keyboard.name, keyboard);
        stylesByName.put(keyboardView.name, keyboardView);
        stylesByName.put(keyboardViewHeader.name, keyboardViewHeader);
        stylesByName.put(keyboardViewSubmit.name, keyboardViewSubmit);
        stylesByName.put(keyboardViewDisplay.name, keyboardViewDisplay);
        stylesByName.put(choiceGroupSearch.name, choiceGroupSearch);
        stylesByName.put(choiceGroupSearchItems.name, choiceGroupSearchItems);



        stylesByName.put(itemText1.name, itemText1);
        stylesByName.put(itemText2.name, itemText2);
        stylesByName.put(itemText3.name, itemText3);
        stylesByName.put(itemTextAnswer.name, itemTextAnswer);
        stylesByName.put(mainScreen.name, mainScreen);
        stylesByName.put(pictureCenter.name, pictureCenter);
        stylesByName.put(menuList.name, menuList);
        stylesByName.put(alertDone.name, alertDone);

    }
}
