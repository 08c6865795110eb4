/*
 * Shows the help menu as an implicit list of three sections, each with a title and an icon. Its
 * back and select commands also serve the detail screens it builds, and this class handles both.
 * inDetail tells the two levels apart. showSection builds an InfoScreen for the chosen index,
 * fills it with a picture item and text items, and hands it to the Navigator. commandAction opens
 * a section on OK or Select, and on Back it returns either to the owner's main menu or, through
 * owner.Help(), to the list.
 */
import java.io.IOException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Image;

/**
 * Help menu that lists the help sections and shows the selected one.
 */
public class HelpScreen extends Form implements CommandHandler
{    
    Navigator navigator;
    English1 owner; 	
    /**
     * Indexes here match the section numbers used in showSection.
     */
    String sectionTitles[]={
        "How to use Flash Cards?",
        "About this book",
        "About this program"
    };
    /**
     * Filled in the constructor; indexes 1 and 2 load the same image.
     */
    Image sectionIcons[]={
        null,
        null,
        null
    };
    Command backCommand;
    Command selectCommand;
    

    /** 0 while the section list is shown, 1 while a section is shown */
    int inDetail = 0;
 
    

    
    HelpScreen(English1 owner )
    
    {
        super("Help" ,Choice.IMPLICIT, AppContext.formStyle);
        this.owner =owner;
		
        backCommand = new Command("Back", Command.EXIT , 1);
         selectCommand = new Command("Select", Command.OK , 1);
        addCommand(backCommand);
        addCommand(selectCommand);
        setListener(this);
        try
        {
            sectionIcons[0]=Image.createImage("/3.png");
            sectionIcons[1]=Image.createImage("/5.png");
            sectionIcons[2]=Image.createImage("/5.png");
            for (int i=0; i<3; i++)
            
                createItem(sectionTitles[i]             ,
                                     sectionIcons[i]         ,
                                     AppContext.itemAttributes      );
        }
        catch (IOException ioe)                             
        {ioe.printStackTrace();};
        // Focus starts on the first section.
        setCurrentItem(0,true);
    };
    void showSection(int section)
    {
        try
        {            
            // Set before anything that can throw, so even a failed image load leaves inDetail at 1
            // and Back then takes the detail path.
            inDetail = 1;
            // The detail screen takes its title from the focused list entry, not from
            // sectionTitles.
            InfoScreen s = new InfoScreen(getEntryTitle(getFocusedEntry()));
            // The detail screen shares backCommand and this listener, so commandAction can only
            // tell the two levels apart by inDetail.
            s.addCommand(backCommand);
            s.setListener(this);
            if (section==0)
            {
                InfoItem picture = new InfoItem("Leitner's System:",Image.createImage("/leitner.png"),
                            771,
                            "", AppContext.owner
                );
                
                TextItem2 intro = new TextItem2("",
                                 "This section is based on Leitner Method which is  a popular method of studying with flashcards using spaced repetition. Spaced repetition makes studying with flashcards much more efficient and effective.");
                TextItem2 body = new TextItem2("How to use Flash Cards?",
                                 "Leitner's system consists of a cardboard box separated into a number of compartments. The compartments are filled with flashcards and the flashcards are moved from one compartment to another, according to the current level of knowledge. When a flashcard is answered correctly it is promoted to the next compartment. When a flashcard is answered incorrectly it is demoted to the first compartment.\n" +
                                "Each deck has a longer period of time before the flashcards it contains must be repeated. Flashcard Section consists of 5 levels that are repeated every 0, 1, 3,7,16 day(s) based on their level's number until it reaches the \"Words Have Done\" part.\n" +
                                "If any words must be reviewed in the day of opening flashcard section in start menu then it will be shown in front of each deck .For example \" Deck 2   (today: 1/3) \" means that deck 2 contains 3 words but only \"1\" of them must be reviewed for today.\n" +
                                 "A good recommendation for learning new words is 10 words per day which you can start from Deck 1."
                            );                
                s.append(picture);
                s.append(intro);
                s.append(body);
            }
            // The three index checks are independent, so any other section number leaves the
            // screen empty apart from Back.
            if (section==1)
            {
                InfoItem picture = new InfoItem("",
                Image.createImage("/about.png"),
				771,
                                "",
                                AppContext.owner);
                TextItem2 intro = new TextItem2("",
                                 "This Book aimed at college-bound students who need extra vocabulary help, this 20-minute-a-day program guides users towards a mastery of 920 new words and 200 useful idioms. All new in this edition are 46 words-in-context exercises that reflect the SAT change in emphasis regarding vocabulary questions.\n");
                TextItem2 body = new TextItem2("From the Author:",
 "More than a half-million readers have already been exposed to the controlled vocabulary in " +
 "1100 Words You Need to Know and the techniques that we devised to help them learn how to use those " +
 "important words. " +
 "We have received grateful letters from across the country and abroad, praising us for the timeliness " +
 "of our selection--words appearing in newspapers and books, on standardized exams, " +
 "and in business correpondence. " +
 "We realize that possessing a rich treasury of words brings material gains as well as confidence " +
 "in one's ability to communicate and to be accepted as a mature person. As you spend the time to " +
 "master the 1100 words and idioms--even 15 to 20 minutes daily--you will discover " +
 "the pleasure of recognition and understanding when you come across these challenging words " +
 "in your listening, reading, and conversing.\n\n" +
 "Author(s): Murray Bromberg, Melvin Gordon\n" + 
 "Paperback: 331 pages\n" + 
 "Publisher: Barrons Educational Series Inc; 3rd edition (July 1993) \n" +
 "ISBN-10: 0812016203\n" +
 "ISBN-13: 978-0812016208"
                            );                
                s.append(picture);
                s.append(intro);
                s.append(body);
            }
            // This section has a picture and one text item, with no intro.
            if (section==2)
            {
                InfoItem picture = new InfoItem("",
                Image.createImage("/about.png"),
                	771,
                                "",
                                AppContext.owner);
                TextItem2 body = new TextItem2("Developer :",
                		 "JOHN SAMPLE  (developer@mail.example)\n" +
                		 "Many thanks goes to GSMAria Forum's members.\n\n" +
                		 " For new releases see: http://releases.example/ \n" +
                 "1100Words v1.3\n" +
                		 "August.2010.IRAN\n" +
                		 "Save Gaza's People and End Gaza Blockade...!"		
                		 		);
                
                s.append(picture);
                s.append(body);
		 
            }
            // The navigator is looked up again on each call rather than kept from the constructor.
            navigator = Navigator.getInstance(owner);
            navigator.setCurrent (s);
            
        }
        catch (IOException ioe) { ioe.printStackTrace(); }        
    };
	public void commandAction(Command c, SizeChangeListener s)
    {
        // The bitwise | evaluates both comparisons; either command opens sections.
        if   ((c==okCommand)|(c==selectCommand))
        {
            // detail screens are opened by OK or SELECT:
            if (hasSection(0))
                {
                    showSection(0);
                };
            if (hasSection(1))
                {
                    showSection(1);
                };
            if (hasSection(2))
                {
                    showSection(2);
                };
        };
        if (c == backCommand)
        {
            // The same command leaves the help menu from the list and returns to the list from a
            // section.
            if (inDetail == 0)	// section list: back to the main menu
            {owner.mainMenu();
            }
            else                // section: back to the section list
            {
                // Reset before owner.Help(), so the list that is shown next treats Back as leaving
                // the menu.
                inDetail = 0; 
                owner.Help();
            }  
        };
    };


}
