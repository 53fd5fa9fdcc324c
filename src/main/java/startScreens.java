/*
 * Draws every full-screen menu and information screen of the game onto a Graphics, always for a
 * fixed 176x208 area. Each show method clears the screen and repaints it completely, reading live
 * state from the GameCanvas (load progress, level, sound and vibrator flags). The shared
 * selRectPos field picks the highlighted row in whichever menu is drawn. Help and about text are
 * read from resources on first display, split on '~', and drawn offset by scrlY, which the caller
 * changes to scroll. Only logo and dblogo are loaded here; title, title_sm and keyB must be
 * assigned before the screens that draw them.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class startScreens{
    /**
     * Set to 176x208 in the constructor; every background clear and mask band spans this width.
     */
    private int WIDTH,HEIGHT;
    /**
     * Index of the highlighted row, shared by all menus. The valid range depends on the screen:
     * 0-6 for the main menu, 0-3 for pause and options, 0-2 for levels, 0-1 for sound and
     * vibrator. Any other value draws no highlight.
     */
    int selRectPos;
    GameCanvas Gc;
    Image logo;
    Image dblogo;
    Image title;
    Image title_sm;
    Image keyB;

    /**
     * Y of the first text line on the help and about screens. 35 is the top of the text box, and
     * smaller values move the text up. The scroller thumb position is derived from it.
     */
    int scrlY = 35;
    /**
     * Both arrays stay null until the matching screen is first shown. They are then filled once
     * and reused on every later repaint.
     */
    String[] helpTextarr,abtTextarr;

    public startScreens(GameCanvas gc){
        this.Gc=gc;
        WIDTH=176;HEIGHT=208;
        try{
            // A load failure is only printed, which leaves logo null.
            logo=Image.createImage("/logo.png");
        }catch(Exception e){System.out.println("error in startScreens"+e);}
        try{
            // On failure dblogo is set to null, and showLoader then draws logo instead.
            dblogo=Image.createImage("/dblogo.png");
        }catch(Exception e){dblogo=null;}
  }

    /**
     * Draws a progress bar whose filled width grows with Gc.loadCtr, plus a logo below it.
     */
    public void showLoader(Graphics g){
        g.setColor(255,255,255);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.setColor(255,0,0);
        g.setColor(255 ,255 ,255);
        g.fillRect(25,50,78,5);
        g.setColor(229,101,0 );
        // The integer division runs first. With totalgameData 10, each step adds 7 px and 10 steps
        // fill 70 of the 78 px. A total above 78 gives 0 px per step. A total of 0 makes the
        // division throw ArithmeticException.
        g.fillRect(25,50,(78/Gc.totalgameData)*Gc.loadCtr,5);        
        if(dblogo!=null) g.drawImage(dblogo,20,60,(Graphics.LEFT| Graphics.TOP));
            else g.drawImage(logo, 10, 70,(Graphics.LEFT| Graphics.TOP));
        g.setColor(252 ,255 ,0);
        // The yellow and blue outlines are drawn after the fills so that they stay visible over
        // the bar.
        g.drawRect(25,50,78,5);
        g.setColor(0,0,255);
        g.drawRect(24,49,80,7);
     }
    
    public void showSplashScr(Graphics g){
        g.setColor(255,255,255);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(logo, 22, 90,(Graphics.LEFT| Graphics.TOP));
    }
    public void showTitle(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title, 0, 0,(Graphics.LEFT| Graphics.TOP));
        g.setColor(255,255,255);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.drawString("Press '5'",40,80,(Graphics.LEFT| Graphics.TOP));
    }

    /**
     * Paints all seven items in cream, then repaints the selected one in yellow over its cream
     * text. The row is y = 40 + 10*selRectPos, so 3 gives y 70, "Top Scores".
     */
    public void showMenu(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);        
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.drawString("New Game",15,40,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Resume Game",15,50,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Help",15,60,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Top Scores",15,70,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Game Options",15,80,(Graphics.LEFT| Graphics.TOP));
        g.drawString("About",15,90,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Quit",15,100,(Graphics.LEFT| Graphics.TOP));
        switch(selRectPos){
            case 0:
                    // The bullet is filled in the cream colour set before the switch; yellow is
                    // set only afterwards, for the text.
                    g.fillRoundRect(6,40,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("New Game",15,40,(Graphics.LEFT| Graphics.TOP));                    
                break;
            case 1:
                 g.fillRoundRect(6,50,8,8,8,8);
                 g.setColor(255,233,0);
                 g.drawString("Resume Game",15,50,(Graphics.LEFT| Graphics.TOP));
                break;
            case 2:
                 g.fillRoundRect(6,60,8,8,8,8);
                 g.setColor(255,233,0);
                 g.drawString("Help",15,60,(Graphics.LEFT| Graphics.TOP));
                break;
            case 3:
                 g.fillRoundRect(6,70,8,8,8,8);
                 g.setColor(255,233,0);
                 g.drawString("Top Scores",15,70,(Graphics.LEFT| Graphics.TOP));
                break;
            case 4:
                 g.fillRoundRect(6,80,8,8,8,8);
                 g.setColor(255,233,0);
                 g.drawString("Game Options",15,80,(Graphics.LEFT| Graphics.TOP));
                break;
            case 5:
                 g.fillRoundRect(6,90,8,8,8,8);
                 g.setColor(255,233,0);
                 g.drawString("About",15,90,(Graphics.LEFT| Graphics.TOP));
                break;
            case 6:
                 g.fillRoundRect(6,100,8,8,8,8);
                 g.setColor(255,233,0);
                 g.drawString("Quit",15,100,(Graphics.LEFT| Graphics.TOP));
                break;

        }
    }

    /**
     * Order matters here: text first, then the scroller, then black bands. The bands hide lines
     * scrolled above y 35 or below 115, and the title and border are redrawn on top of them.
     */
    public void showHelp(Graphics g){        
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        // The 30-slot array caps the help text at 30 lines; readHelp fills it in place and returns
        // it.
        if(helpTextarr==null){
            helpTextarr=new String[30];
            helpTextarr=readHelp(helpTextarr);
        }
        int sep=13;
        int ctr=0,fromL=3;
        // Drawing stops at the first null, so the number of drawn lines equals the number of
        // '~'-terminated lines read. Line k is drawn at scrlY + 13*k; with scrlY 35 that gives y
        // 35, 48, 61 and so on.
        for(int i=0;i<helpTextarr.length;i++){
            if(helpTextarr[i]!=null){
              g.drawString(helpTextarr[i],fromL,scrlY+(sep*ctr),(Graphics.LEFT| Graphics.TOP));
              ctr++;
            }else break;
        }
//        scroller
        g.setColor(217 ,217 ,217 );
        g.fillRect(125,35,2,115);
        g.setColor(255,0 ,0 );
        // The thumb y is 35 + (35 - scrlY) + 5. At scrlY 35 it sits at 40; at scrlY 0 it sits at
        // 75, moving down one pixel for each pixel of scroll.
        g.fillRect(125,(35+(35-scrlY)+5),2,8);
        //scroller end

// Rubber img
        g.setColor(0,0,0);
        // Covers the area above the box and the band under it, so text outside the 35-115 window
        // is hidden.
        g.fillRect(0,0,WIDTH,35);
        g.fillRect(0,115,WIDTH,30);
        g.setColor(255 ,0 ,0 );
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.drawString(" Press '5' ",40,118,(Graphics.LEFT| Graphics.TOP));
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        // The border is redrawn last, because the mask bands were painted over its edges.
        g.drawRoundRect(1,35,125,79,1,1);
// Rubber img ends
    }

    /**
     * Works like showHelp but for the about text, with a thumb offset of 6 instead of 5.
     */
    public void showCredits(Graphics g){
        
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);        
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        if(abtTextarr==null){
            abtTextarr=new String[30];
            // Filled once from /about.txt; a file with more than 30 '~' separators overflows this
            // array.
            abtTextarr=readAbout(abtTextarr);
        }
        int sep=13;
        int ctr=0,fromL=3;
        for(int i=0;i<abtTextarr.length;i++){
            if(abtTextarr[i]!=null){
              g.drawString(abtTextarr[i],fromL,scrlY+(sep*ctr),(Graphics.LEFT| Graphics.TOP));
              ctr++;
            }else break;
        }
//        scroller
        g.setColor(217 ,217 ,217 );
        g.fillRect(125,35,2,115);
        g.setColor(255,0 ,0 );
        // The thumb y is 35 + (35 - scrlY) + 6, for example 41 when scrlY is 35.
        g.fillRect(125,(35+(35-scrlY)+6),2,8);
        //scroller end

// Rubber img
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,35);
        g.fillRect(0,115,WIDTH,30);
        g.setColor(255 ,0 ,0 );
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.drawString(" Press '5' ",40,118,(Graphics.LEFT| Graphics.TOP));
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(1,35,125,79,1,1);
// Rubber img ends
        
    }

    /**
     * Shows the stored high score name and value for the current level, then a footer prompt.
     */
    public void showTopScores(Graphics g){

        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );

        try{
        int levelIn=0;
        // Maps the level name to a score index. A name other than Easy, Medium or Hard keeps 0,
        // the Easy slot.
        if (Gc.game.lvl.equals("Easy")) levelIn=0;
        else if(Gc.game.lvl.equals("Medium")) levelIn=1;
             else if(Gc.game.lvl.equals("Hard")) levelIn=2;

            // The empty drawString calls below draw nothing. Any exception inside this block, such
            // as a null level string, is printed, and the rest of the block is skipped.
            g.drawString("Level : "+Gc.game.lvl,14,53,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,63,(Graphics.LEFT| Graphics.TOP));
            // GameScore is queried statically by level index for both the name and the score.
            g.drawString(GameScore.getHighScoreName(levelIn)+" : "+GameScore.getHighScore(levelIn),14,79,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,83,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,93,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,103,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,113,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,123,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,133,(Graphics.LEFT| Graphics.TOP));
            g.drawString("",14,143,(Graphics.LEFT| Graphics.TOP));
        }catch(Exception e){System.out.println(e);}
        // The footer is outside the try block, so it is drawn even when the score lookup fails.
        g.setColor(255  ,255 ,255   );
        g.drawString("Press '5'",50,183,(Graphics.LEFT| Graphics.TOP));
    }

    /**
     * The pause menu uses the same layout as showMenu, with four rows at y 40 to 70 chosen by
     * selRectPos 0-3.
     */
    public void pauseGame(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.drawString("Continue",15,40,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Main Menu",15,50,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Save & Quit",15,60,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Quit",15,70,(Graphics.LEFT| Graphics.TOP));
        switch(selRectPos){
            case 0:
                    g.fillRoundRect(6,40,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Continue",15,40,(Graphics.LEFT| Graphics.TOP));
                break;
            case 1:
                    g.fillRoundRect(6,50,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Main Menu",15,50,(Graphics.LEFT| Graphics.TOP));
                break;
            case 2:
                    g.fillRoundRect(6,60,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Save & Quit",15,60,(Graphics.LEFT| Graphics.TOP));
                break;
            case 3:
                    g.fillRoundRect(6,70,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Quit",15,70,(Graphics.LEFT| Graphics.TOP));
                break;

        }
    }

    /**
     * The labels show the current state, so "Sound On" or "Sound Off" follows Gc.game.isSoundOn on
     * every repaint. Rows 0-3 map to level, sound, vibrator and main menu.
     */
    public void showGameOptionsMenu(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);
        String strL="",strM="";
        String soundStr,vibratorStr;
        if(Gc.game.isSoundOn)soundStr="On";
        else soundStr="Off";
        if(Gc.game.isVibratorOn)vibratorStr="On";
        else vibratorStr="Off";
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        // The level label prints Gc.game.lvl directly, so it shows whatever string the game holds.
        g.drawString("Level "+Gc.game.lvl,15,40,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Sound "+soundStr,15,50,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Vibrator "+vibratorStr,15,60,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Main Menu",15,70,(Graphics.LEFT| Graphics.TOP));
        switch(selRectPos){
            case 0:
                    g.fillRoundRect(6,40,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Level "+Gc.game.lvl,15,40,(Graphics.LEFT| Graphics.TOP));
                break;
            case 1:
                    g.fillRoundRect(6,50,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Sound "+soundStr,15,50,(Graphics.LEFT| Graphics.TOP));
                break;
            case 2:
                    g.fillRoundRect(6,60,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Vibrator "+vibratorStr,15,60,(Graphics.LEFT| Graphics.TOP));
                break;
            case 3:
                    g.fillRoundRect(6,70,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Main Menu",15,70,(Graphics.LEFT| Graphics.TOP));
                break;

        }
    }

    /**
     * A level picker with three rows; selRectPos 0-2 maps to Easy, Medium and Hard at y 40, 50 and
     * 60.
     */
    public void showLevels(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);

        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.drawString("Level Easy ",15,40,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Level Medium",15,50,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Level Hard",15,60,(Graphics.LEFT| Graphics.TOP));
        switch(selRectPos){
            case 0:
                    g.fillRoundRect(6,40,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Level Easy ",15,40,(Graphics.LEFT| Graphics.TOP));
                break;
            case 1:
                    g.fillRoundRect(6,50,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Level Medium",15,50,(Graphics.LEFT| Graphics.TOP));
                break;
            case 2:
                    g.fillRoundRect(6,60,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Level Hard",15,60,(Graphics.LEFT| Graphics.TOP));
                break;
        }
    }

    /**
     * A two-row picker; selRectPos 0 highlights On and 1 highlights Off.
     */
    public void showSound(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);

        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.drawString("Sound On ",15,40,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Sound Off",15,50,(Graphics.LEFT| Graphics.TOP));
        switch(selRectPos){
            case 0:
                    g.fillRoundRect(6,40,8,8,8,8);
                    g.setColor(255,233,0);
                    // The highlighted text has no trailing space, while the base row above has
                    // one; both start at x 15, so they overlap.
                    g.drawString("Sound On",15,40,(Graphics.LEFT| Graphics.TOP));
                break;
            case 1:
                    g.fillRoundRect(6,50,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Sound Off",15,50,(Graphics.LEFT| Graphics.TOP));
                break;

        }
    }

    /**
     * The same two-row layout as showSound, for the vibrator setting.
     */
    public void showVibrator(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);

        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.drawString("Vibrator On ",15,40,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Vibrator Off",15,50,(Graphics.LEFT| Graphics.TOP));
        switch(selRectPos){
            case 0:
                    g.fillRoundRect(6,40,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Vibrator On",15,40,(Graphics.LEFT| Graphics.TOP));
                break;
            case 1:
                    g.fillRoundRect(6,50,8,8,8,8);
                    g.setColor(255,233,0);
                    g.drawString("Vibrator Off",15,50,(Graphics.LEFT| Graphics.TOP));
                break;
        }
    }

    /**
     * A name-entry screen. A white field shows the typed KeyBoard.name, the keyB image shows the
     * keys, and a red cursor marks the current key.
     */
    public void showKeyboard(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);

        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        // "Name" is drawn in the border colour, because the cream colour is set only afterwards.
        g.drawString("Name",10,36,(Graphics.LEFT| Graphics.TOP));
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.setColor(255  ,255 ,255   );
        // The white box is 60x10 at (40,36); the name is drawn in black over it, 2 px in from the
        // left edge.
        g.fillRect(40,36,60,10);
        g.setColor(0,0,0);
        g.drawString(KeyBoard.name,42,36,(Graphics.LEFT| Graphics.TOP));

        g.drawImage(keyB,1,50,(Graphics.LEFT| Graphics.TOP));
        g.setColor(255,0,0);
        // Two outlines, one offset by 1 px and 1 px larger, make the cursor two pixels thick
        // around the key at (posX, posY).
        g.drawRect(KeyBoard.posX,KeyBoard.posY,10,10);
        g.drawRect(KeyBoard.posX+1,KeyBoard.posY+1,11,11);
    }

    /**
     * A static notice that no saved game exists to resume. The trailing empty strings draw
     * nothing.
     */
    public void showMessage(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);
        g.drawImage(title_sm, 14, 6,(Graphics.LEFT| Graphics.TOP));
        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(5,35,118, 78,5,5);        
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        g.drawString("Sorry! there  ",14,53,(Graphics.LEFT| Graphics.TOP));
        g.drawString("is no Game",14,66,(Graphics.LEFT| Graphics.TOP));
        g.drawString("saved which can  ",14,79,(Graphics.LEFT| Graphics.TOP));
        g.drawString("be resumed.",14,92,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",14,105,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",14,118,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",14,131,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",14,144,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",14,157,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",14,170,(Graphics.LEFT| Graphics.TOP));
        g.setColor(255  ,255 ,255   );
        g.drawString("Press Joystick",50,183,(Graphics.LEFT| Graphics.TOP));
    }

    /**
     * Uses a larger 157x153 box, because the message runs nine lines from y 53 to 157.
     */
    public void showInvalid(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,WIDTH,HEIGHT);

        g.drawImage(title_sm,25,11,(Graphics.LEFT| Graphics.TOP));

        g.setColor(207 ,12 ,0 );
        g.drawRoundRect(10,45,157, 153,10,10);

        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        g.setColor(255 ,253 ,232 );
        int fromL=14;
        g.drawString("Sorry!! ",fromL,53,(Graphics.LEFT| Graphics.TOP));
        g.drawString("You have changed",fromL,66,(Graphics.LEFT| Graphics.TOP));
        g.drawString("the game Level",fromL,79,(Graphics.LEFT| Graphics.TOP));
        // Shows the level the saved game was played at (playingLevel) and the currently selected
        // level (lvl).
        g.drawString("from "+Gc.game.playingLevel,fromL,92,(Graphics.LEFT| Graphics.TOP));        
        g.drawString("to "+Gc.game.lvl,fromL,105,(Graphics.LEFT| Graphics.TOP));
        g.drawString("to Resume game",fromL,118,(Graphics.LEFT| Graphics.TOP));
        g.drawString("with level.",fromL,131,(Graphics.LEFT| Graphics.TOP));
        g.drawString("To Resume press 1",fromL,144,(Graphics.LEFT| Graphics.TOP));
        g.drawString("New game press 3",fromL,157,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",fromL,170,(Graphics.LEFT| Graphics.TOP));
        g.drawString("",fromL,183,(Graphics.LEFT| Graphics.TOP));
        g.setColor(255  ,255 ,255   );
        g.drawString("",50,183,(Graphics.LEFT| Graphics.TOP));
        g.drawString("Press Joystick",50,183,(Graphics.LEFT| Graphics.TOP));



    }


    //read help text from help.txt
    public String[] readHelp(String[] arr){
        // Reads /help.txt one byte at a time, decoding each byte on its own. Each '~' stores the
        // text collected so far in arr[i] and starts a new line. Newline bytes stay inside the
        // stored strings, and text after the last '~' is dropped. For example, "ab~cd~e" gives
        // arr[0]="ab" and arr[1]="cd", and "e" is lost. Only IOException is caught; a missing
        // resource or more separators than slots throws out of the method.
        int i=0;//index of arr::texts
        try{
        InputStream is=getClass().getResourceAsStream("/help.txt");
        String helpStr="";
        byte[] buffer=new byte[1];
        while (is.read(buffer) != -1){
                String bb=new String(buffer);
                if(bb.equals("~")){
                    arr[i]=helpStr;
                    helpStr="";i++;
                }
                else{
                    // Repeated concatenation builds a new String for each byte read.
                    helpStr=helpStr+bb;
               }
        }
        is.close();
        }catch(IOException e){e.printStackTrace();System.out.println(e);}
        return arr;
    }

    /**
     * The same '~'-separated parsing as readHelp, but for /about.txt. The same limits apply: one
     * byte at a time, an unterminated tail is dropped, and only IOException is caught.
     */
    public String[] readAbout(String[] arr){
        int i=0;//index of arr::texts
        try{
        InputStream is=getClass().getResourceAsStream("/about.txt");
        String helpStr="";
        byte[] buffer=new byte[1];
        while (is.read(buffer) != -1){
                String bb=new String(buffer);
                if(bb.equals("~")){
                    arr[i]=helpStr;
                    helpStr="";i++;
                }
                else{
                    helpStr=helpStr+bb;
               }
        }
        is.close();
        }catch(IOException e){e.printStackTrace();System.out.println(e);}
        return arr;
    }
}
