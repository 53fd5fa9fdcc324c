/*
 * Runs the game's full-screen Nokia canvas as a state machine keyed on the int field page: paint
 * draws the screen for the current page, and keyPressed changes page, menu selection and game
 * fields. At page -1 each paint loads one step of images through loadGamedata and draws the
 * loader; once every step is done, page moves to the splash screen and then the title. Gameplay is
 * page 10, where paint also detects death, records high scores and leaves for the name-entry or
 * score pages. Menus share strtScr.selRectPos as the highlighted row, so every screen change
 * resets it to 0. keyHeld makes each physical press act once until keyReleased runs.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Extends FullCanvas so the whole display is drawn by paint, including the area otherwise used for
 * soft-key labels.
 */
public class GameCanvas extends FullCanvas{
    /**
     * Current screen, as dispatched in paint: -1 loading, 0 splash, 1 title, 2 main menu, 3 help,
     * 4 credits, 5 top scores, 7 pause, 10 gameplay, 15 options, 16 levels, 17 sound, 18 vibrator,
     * 100 name keyboard, 150 message, 151 invalid.
     */
    int page = -1, WIDTH, HEIGHT;
    private Command cmdExit,cmdClear;
    /**
     * fireKey comes from the platform mapping for FIRE, and the four directions are fixed codes
     * set in the constructor; keyPressed also accepts the keypad digits 2, 4, 6, 8 and 5 for the
     * same actions.
     */
    protected int fireKey, leftKey, rightKey, upKey, downKey, oneKey;    
    /**
     * Set only when the platform does not double-buffer; paint then draws into this image and
     * copies it to the screen in one call.
     */
    Image offscreen;
    startScreens strtScr;
    Game game;
    Bagdad midlet;
    /**
     * 1 after a press has been handled, 0 after the key is released; while it is 1 keyPressed
     * ignores every key, so holding a key never repeats an action.
     */
    int keyHeld = 0;
    /**
     * Index of the next loading step in loadGamedata; it advances only after that step's images
     * were created.
     */
    int loadCtr=0;
    /**
     * Must equal the number of loading steps (0 to 33); loading ends when loadCtr reaches it, so a
     * step added without raising this value would never run.
     */
    int totalgameData = 34;
    /**
     * Counts splash frames; it is never reset, so the splash shows only once per run.
     */
    int timeCtr = 0;
    /**
     * Digits 1 to 4 typed while page is -1, appended in keyPressed and compared in paint.
     */
    String cheat = "";

    /**
     * Any exception here is printed and swallowed, so a failure partway leaves the later fields,
     * such as game or offscreen, unset.
     */
    public GameCanvas(Bagdad midlet){
        try{
            this.midlet = midlet;
            WIDTH = this.getWidth(); HEIGHT = this.getHeight();            
            fireKey =  this.getKeyCode(FIRE);
            leftKey = -3;
            rightKey = -4;
            upKey = -1;
            downKey = -2;
            // Both helpers receive this canvas and are created before any image is loaded;
            // loadGamedata later fills their image fields.
            strtScr = new startScreens(this);
            game = new Game(this);
            // Double-buffered platforms draw straight to the screen graphics, so no offscreen
            // image is needed there.
            if(!isDoubleBuffered()){
                offscreen = Image.createImage(WIDTH, HEIGHT);
            }
        }catch(Exception e){
             System.out.println(e);
         }

    }
    
    /**
     * Performs exactly one step per call, so each paint at page -1 loads a small batch and the
     * loader can show progress between steps. createImage runs before loadCtr++, so a failing
     * image leaves the counter unchanged: the same step is retried on every later call and page
     * stays -1.
     */
    public void loadGamedata(){
         try{
             if(loadCtr==0){
                  // The title image is loaded first so the title screen has it; the fire key on
                  // the title page releases it again.
                  strtScr.title = Image.createImage("/title.png");
                  loadCtr++;
             }
             else if(loadCtr==1){
                 strtScr.title_sm = Image.createImage("/title_sm.png");
                 loadCtr++; 
             } else if(loadCtr==2){
                 game.bg = Image.createImage("/mountain.png");
                 loadCtr++; 
             }else if(loadCtr==3){
                 game.bgC1 = Image.createImage("/cloud1.png");
                 game.bgC2 = Image.createImage("/cloud2.png");
                 loadCtr++; 
             }else if(loadCtr==4){
                 game.bg1 = Image.createImage("/base.png");
                 loadCtr++; 
             }else if(loadCtr==5){
                 game.oChopFr = Image.createImage("/heliF.png");
                 loadCtr++;   
             }else if(loadCtr==6){
                 game.w1 = Image.createImage("/wing1.png"); 
                 loadCtr++;
             }else if(loadCtr==7){
                 game.w2 = Image.createImage("/wing2.png"); 
                 loadCtr++;
             }else if(loadCtr==8){
                 game.w3 = Image.createImage("/wing3.png"); 
                 loadCtr++;
             }else if(loadCtr==9){
                  game.oChopU = Image.createImage("/heli_tiltU.png");
                  loadCtr++;
             }else if(loadCtr==10){
                  game.oChopD = Image.createImage("/heli_tiltD.png");
                  loadCtr++;
             }else if(loadCtr==11){
                  game.w1D = Image.createImage("/wing_tilt1D.png"); 
                  loadCtr++;
             }else if(loadCtr==12){
                  game.w2D = Image.createImage("/wing_tilt2D.png"); 
                  loadCtr++;
             }else if(loadCtr==13){
                  game.w3D = Image.createImage("/wing_tilt3D.png"); 
                  loadCtr++;
             }else if(loadCtr==14){
                  game.w1U = Image.createImage("/wing_tilt1U.png"); 
                  loadCtr++;
             }else if(loadCtr==15){
                  game.w2U = Image.createImage("/wing_tilt2U.png"); 
                  loadCtr++;
             }else if(loadCtr==16){
                  game.w3U = Image.createImage("/wing_tilt3U.png"); 
                  loadCtr++;
              }else if(loadCtr==17){
                  game.l1 = Image.createImage("/ladder1.png"); 
                  loadCtr++;
              }else if(loadCtr==18){
                  game.l2 = Image.createImage("/ladder2.png"); 
                  loadCtr++;
              }else if(loadCtr==19){
                  game.S1 = Image.createImage("/s1.png"); 
                  loadCtr++;
              }else if(loadCtr==20){
                  game.S2 = Image.createImage("/exp1.png"); 
                  loadCtr++;
              }else if(loadCtr==21){
                  game.S3 = Image.createImage("/exp2.png"); 
                  loadCtr++;
              }else if(loadCtr==22){
                  game.S4 = Image.createImage("/exp3.png"); 
                  loadCtr++;
              }else if(loadCtr==23){
                  game.S5 = Image.createImage("/exp4.png"); 
                  loadCtr++;
              }else if(loadCtr==24){
                  game.S6 = Image.createImage("/exp5.png"); 
                  loadCtr++;
              }else if(loadCtr==25){
                  game.S7 = Image.createImage("/exp6.png"); 
                  loadCtr++;
              }else if(loadCtr==26){
                  game.S8 = Image.createImage("/exp7.png"); 
                  loadCtr++;
              }else if(loadCtr==27){
                  // Ten frames fill sf[0] to sf[9] in one step; slots 4 and 5 load the same file.
                  game.sf[0] = Image.createImage("/f_climb.png"); 
                  game.sf[1] = Image.createImage("/f_run1.png");
                  game.sf[2] = Image.createImage("/f_run2.png"); 
                  game.sf[3] = Image.createImage("/f_run3.png");
                  game.sf[4] = Image.createImage("/f_soilder2.png");
                  game.sf[5] = Image.createImage("/f_soilder2.png");
                  game.sf[6] = Image.createImage("/f_run_r1.png");
                  game.sf[7] = Image.createImage("/f_run_r2.png"); 
                  game.sf[8] = Image.createImage("/f_run_r3.png");
                  game.sf[9] = Image.createImage("/f_fall.png");
                  loadCtr++;
              }else if(loadCtr==28){
                  game.tank = Image.createImage("/tank.png"); 
                  loadCtr++;
              }else if(loadCtr==29){
                  game.eChop = Image.createImage("/eHeli.png"); 
                  loadCtr++;
              }else if(loadCtr==30){
                   game.eChopU = Image.createImage("/eHeliU.png"); 
                   loadCtr++;
              }else if(loadCtr==31){
                   game.eChopD = Image.createImage("/eHeliD.png"); 
                   loadCtr++;
              }else if(loadCtr==32){
                   // Nine frames fill se[0] to se[8] in one step.
                   game.se[0] = Image.createImage("/e_climb.png"); 
                   game.se[1] = Image.createImage("/e01.png"); 
                   game.se[2] = Image.createImage("/e02.png");  
                   game.se[3] = Image.createImage("/e03.png");  
                   game.se[4] = Image.createImage("/e_fire.png");  
                   game.se[5] = Image.createImage("/e11.png");  
                   game.se[6] = Image.createImage("/e12.png");  
                   game.se[7] = Image.createImage("/e13.png");  
                   game.se[8] = Image.createImage("/e_fall.png"); 
                   loadCtr++;
              }else if(loadCtr==33){
                   game.dTank = Image.createImage("/dis_tank.png"); 
                   loadCtr++;
              }
              // Checked after every step; the call that completes step 33 raises loadCtr to 34 and
              // moves to page 0 at once.
              if(loadCtr>=totalgameData){
                  page = 0;
              }
          }catch(IOException io){
              // Prints the step index with the error so the failing resource can be found; the
              // step is then retried on the next call.
              System.out.println(io+"  "+loadCtr);
         }catch(Exception ie){
              System.out.println("here"+ie+"  "+loadCtr);
         }
    }
    
    /**
     * Picks the target graphics (offscreen image or screen), draws the current page into it, then
     * copies the image to the screen when one was used.
     */
    public void paint(Graphics screenGraphics){
         Graphics g = screenGraphics;
         if (offscreen != null){
              g = offscreen.getGraphics();
         }
         switch (page){
              case -1:
               // The step is loaded before the loader is drawn, so the drawn progress includes the
               // step just finished.
               loadGamedata();
               strtScr.showLoader(g);
               if(cheat.equals("1234")){
               }
               break;
              case 0:
               // With no splash logo the splash is skipped and page goes straight to 1; otherwise
               // the splash is drawn on the first 15 paints at page 0, and the 16th paint, where
               // timeCtr becomes 16, switches to the title without drawing anything.
               if(strtScr.dblogo == null){
                   page = 1;
               }else{
                    timeCtr ++;
                    if(timeCtr>15){
                        page = 1;
                    }else{
                      strtScr.showSplashScr(g);
                    }
               }
               break;
              case 1:
                  strtScr.showTitle(g);
                  break;
              case 2:
                  strtScr.showMenu(g);
                  break;
              case 3:
                  strtScr.showHelp(g);
                  break;
              case 4:
                  strtScr.showCredits(g);
                  break;
              case 5:
                  strtScr.showTopScores(g);
                  break;
              case 7:
                  strtScr.pauseGame(g);
                  break;
              case 10:
                  // The end of a game is handled only after gameOverCtr passes 18, so the game
                  // keeps drawing for some frames after GameOver is set; the frame that switches
                  // page draws nothing.
                  if(game.GameOver&&game.gameOverCtr>18){  
                      // Maps the difficulty text to a score table index: Easy 0, Medium 1, Hard 2;
                      // any other text keeps 0.
                      int level = 0;
                      if(game.lvl.equals("Easy")){
                          level = 0;
                      }else if(game.lvl.equals("Medium")){
                          level = 1;
                      }else if(game.lvl.equals("Hard")){
                          level = 2;
                      }
                      System.out.println(level);
                      // A score that qualifies goes to the name keyboard (page 100) with the
                      // "highscr" effect; any other score goes straight to the top scores page.
                      if(GameScore.compareScore(game.score,level)){
                          page = 100;
                          game.gameEffects("highscr");
                      }else{
                         page = 5;
                      }
                  }else{
                      // Health of exactly 0 does not end the game; only a negative value does. The
                      // !GameOver test makes the "V2" effect start once and not on every later
                      // frame.
                      if(game.health<0&&!game.GameOver){
                        game.GameOver = true;
                        game.gameEffects("V2");
                      }
                      game.Draw(g);
                  }
                  
                  break;
              case 15:
                  strtScr.showGameOptionsMenu(g);
                  break;
              case 16:
                  strtScr.showLevels(g);
                  break;
              case 17:
                  strtScr.showSound(g);
                  break;
              case 18:
                  strtScr.showVibrator(g);
                  break;
              case 100:
                  try{
                   // The keyboard image is created again on every paint of this page; a load error
                   // is ignored and showKeyboard still runs. The image is released when the name
                   // is confirmed.
                   strtScr.keyB = Image.createImage("/key.png");
                  }catch(IOException io){
                  }
                  strtScr.showKeyboard(g);
                  break;
             case 150:
                  strtScr.showMessage(g);
                  break;
             case 151:
                  strtScr.showInvalid(g);
                  break;
        }
        // g differs from screenGraphics only when offscreen was used, so the copy happens only on
        // platforms that are not double-buffered.
        if (g != screenGraphics){
            screenGraphics.drawImage(offscreen, 0, 0, Graphics.TOP | Graphics.LEFT);
        }

   }
      
   /**
    * Dispatches first on the key, then on page; each key acts only on the pages listed in its
    * switch and does nothing elsewhere. The cheat digits are collected after the main dispatch,
    * and keyHeld is set last so no other press is handled until release.
    */
   protected void keyPressed(int keyCode){
           if(keyHeld == 0){ 
              if(keyCode == rightKey || keyCode == KEY_NUM6){
                   switch(page){
                   case 10:
                        // Gear changes only before takeoff and while the game is running. Right
                        // raises gear by one up to 5, and above 3 sets dir to 0; for example gear
                        // 3 becomes 4 with dir 0, and gear 5 stays 5.
                        if(!game.ourChop.TakeOff && !game.GameOver){
                            if(game.ourChop.gear < 5){
                                game.ourChop.gear++;
                                if(game.ourChop.gear > 3){
                                   game.ourChop.dir = 0;
                                }
                            }
                        }
                        break;
                   case 100:
                       KeyBoard.press("right");
                       break;
                  }
              }else if(keyCode == leftKey || keyCode == KEY_NUM4){
                  switch(page){
                  case 10:
                        if(!game.ourChop.TakeOff && !game.GameOver){
                            // Left lowers gear by one down to 1, and below 3 sets dir to 4; for
                            // example gear 3 becomes 2 with dir 4, and gear 1 stays 1.
                            if(game.ourChop.gear > 1){
                                game.ourChop.gear--;
                                if(game.ourChop.gear < 3){
                                   game.ourChop.dir = 4;
                                }
                            }
                        }
                        break;
                  case 100:
                       KeyBoard.press("left");
                       break;
                   }
              }else if(keyCode == upKey || keyCode == KEY_NUM2){
                  switch(page){
                  case 2:
                      // The main menu has seven rows, 0 to 6, matching the fire-key cases; up from
                      // row 0 wraps to row 6.
                      if(strtScr.selRectPos > 0){
                          strtScr.selRectPos--;
                      }else{
                          strtScr.selRectPos=6;
                      }
                      break;
                  case 3:
                  case 4:
                      // Help and credits scroll by 8 pixels per press; up is capped at 53, for
                      // example 35, 43, 51, then 53. Down has no lower limit in this method.
                      strtScr.scrlY+=8;
                      if(strtScr.scrlY>=53){
                          strtScr.scrlY = 53;
                      }
                      break;
                  case 7:
                      // The pause menu has four rows, 0 to 3; up from row 0 wraps to row 3.
                      if(strtScr.selRectPos > 0){
                          strtScr.selRectPos--;
                      }else{
                          strtScr.selRectPos=3;
                      }
                      break;
                  case 10:
                        if(!game.ourChop.TakeOff && !game.GameOver){ 
                            // Up and down set dir to 1 or 2 and reset gear to 3, under the same
                            // takeoff and game-over test as left and right.
                            game.ourChop.dir = 1;
                            game.ourChop.gear = 3;
                        }
                        break;
                  case 15:
                      // The options menu has four rows, 0 to 3; up from row 0 wraps to row 3.
                      if(strtScr.selRectPos > 0){
                          strtScr.selRectPos--;
                      }else{
                          strtScr.selRectPos=3;
                      }
                      break;
                  case 16:
                      // The level menu has three rows (Easy, Medium, Hard), so up from row 0 wraps
                      // to row 2.
                      if(strtScr.selRectPos > 0){
                          strtScr.selRectPos--;
                      }else{
                          strtScr.selRectPos=2;
                      }
                      break;
                  case 17:
                      // The sound and vibrator menus each have two rows, on and off, so up from
                      // row 0 wraps to row 1.
                      if(strtScr.selRectPos > 0){
                          strtScr.selRectPos--;
                      }else{
                          strtScr.selRectPos=1;
                      }
                      break;
                  case 18:
                      if(strtScr.selRectPos > 0){
                          strtScr.selRectPos--;
                      }else{
                          strtScr.selRectPos=1;
                      }
                      break;
                  case 100:
                       KeyBoard.press("up");
                       break;
                  }
            }else if(keyCode == downKey || keyCode == KEY_NUM8){
                  switch(page){
                  case 2:
                      // Down mirrors up on each menu: it moves one row lower and wraps from the
                      // last row back to row 0, using the same row counts.
                      if(strtScr.selRectPos < 6){
                          strtScr.selRectPos++;
                      }else{
                          strtScr.selRectPos=0;
                      }
                      break;
                  case 3:
                  case 4:
                      // Scrolling down only subtracts; the cap of 53 applies only when scrolling
                      // up.
                      strtScr.scrlY-=8;
                      break;
                  case 7:
                      if(strtScr.selRectPos < 3){
                          strtScr.selRectPos++;
                      }else{
                          strtScr.selRectPos=0;
                      }
                      break;
                  case 10:
                       if(!game.ourChop.TakeOff && !game.GameOver){ 
                           game.ourChop.dir = 2;
                           game.ourChop.gear = 3;
                       }
                       break;
                  case 15:
                      if(strtScr.selRectPos < 3){
                          strtScr.selRectPos++;
                      }else{
                          strtScr.selRectPos=0;
                      }
                      break;
                  case 16:
                      if(strtScr.selRectPos < 2){
                          strtScr.selRectPos++;
                      }else{
                          strtScr.selRectPos=0;
                      }
                      break;
                  case 17:
                      if(strtScr.selRectPos < 1){
                          strtScr.selRectPos++;
                      }else{
                          strtScr.selRectPos=0;
                      }
                      break;
                  case 18:
                      if(strtScr.selRectPos < 1){
                          strtScr.selRectPos++;
                      }else{
                          strtScr.selRectPos=0;
                      }
                      break;
                  case 100:
                       KeyBoard.press("down");
                       break;
                }
              }else if(keyCode == fireKey  || keyCode == KEY_NUM5){
                   switch(page){
                       // Leaving the title starts the "bg" effect and drops the splash and title
                       // images, which are not shown again; title_sm stays loaded.
                       case 1:
                        page = 2;
                        game.gameEffects("bg");
                        strtScr.dblogo = null;
                        strtScr.logo = null;
                        strtScr.title = null;
                        break;
                       case 2:
                        switch(strtScr.selRectPos){
                                   case 0:
                                       strtScr.selRectPos=0;
                                       // New game: the game is reset and sounds are stopped before
                                       // switching to play, so menu audio does not carry into the
                                       // game.
                                       game.restartGame();
                                       game.gamesound.stopSounds();
                                       page = 10;
                                       break;
                                   case 1:
                                       String rec = "";
                                       // GamePaused is still true here when the player left a
                                       // paused game through the pause menu. That game resumes
                                       // only if the chosen difficulty still equals playingLevel;
                                       // otherwise page 151 asks whether to resume or start over.
                                       if(game.GamePaused){
                                           if(game.lvl.equals(game.playingLevel)){
                                              page = 10;
                                              game.gamesound.stopSounds();
                                           }else{
                                              page =151;  
                                              System.out.println("invalid");
                                           }
                                       }else{
                                           // With no paused game, the saved record is read
                                           // instead. If reading throws, rec stays empty, so the
                                           // empty check below also lands on page 150; a record
                                           // that is present restarts the game from it.
                                           try{
                                            rec = SaveGame.getGameData();
                                            System.out.println(rec);
                                           }catch(Exception e){
                                               page=150;
                                               System.out.println(e);
                                           }
                                           if(rec==null||rec.equals("")){
                                            page = 150;
                                           }else{
                                            game.restartGame(rec);
                                            game.gamesound.stopSounds();
                                            page = 10;
                                           }
                                       }
                                       break;                                  
                                   case 2:
                                         strtScr.selRectPos=0;
                                         // Help and credits both open scrolled to 35, inside the
                                         // cap of 53 used by the up key.
                                         strtScr.scrlY = 35;
                                         page=3;
                                       break;
                                   case 3:
                                       strtScr.selRectPos=0;
                                       page=5;
                                       break;
                                   case 4:
                                       strtScr.selRectPos=0;
                                       page = 15;
                                       break;
                                   case 5:
                                         strtScr.scrlY = 35;
                                         strtScr.selRectPos=0;
                                         page=4;
                                       break;
                                   case 6:
                                         midlet.exitMIDlet();
                                       break;
                              }
                        break;
                       case 3:
                            // Leaving help or credits releases its text array.
                            strtScr.helpTextarr = null;
                            page = 2;
                           break;
                       case 4:
                           strtScr.abtTextarr = null;
                           page = 2;
                           break;
                       case 5:
                           page = 2;
                           break;
                       case 6:
                           page = 2;
                           break;
                       case 7:
                           switch(strtScr.selRectPos){
                               // Resume sets only the page; GamePaused stays true until the next
                               // fire press in play clears it.
                               case 0:
                                   strtScr.selRectPos=0;
                                   page = 10;
                                   break;
                               case 1:                           
                                   // Back to the main menu keeps GamePaused true, which lets the
                                   // Continue row resume this game.
                                   strtScr.selRectPos=0;
                                   page = 2;
                                   break;
                               case 2:
                                // The save record joins lastLevel, lastMission, lastScore and
                                // lastHealth with @, * and :; for example 1, 2, 150 and 80 give
                                // "1@2*150:80". It is written before the exit.
                                String allStr = ""+game.lastLevel+"@"+game.lastMission+"*"+game.lastScore+":"+game.lastHealth;
                                SaveGame.saveGame(allStr);
                                midlet.exitMIDlet();
                                break;
                               case 3:
                                   midlet.exitMIDlet();
                                   break;
                           }
                           break;
                       case 10:
                            // In play, fire has three roles in this order: start the game on the
                            // first press, fire a shell of type "H" while running, or clear the
                            // pause.
                            if(!game.GameStart){
                                game.GameStart = true;
                                game.GameOver = false;
                                game.resetGame();
                            }else if(game.GameStart && !game.GamePaused){
                                game.ShellCtr++;
                                // Each shell is stored under the incremented ShellCtr as a string,
                                // so every new shell gets a new key; it starts 30 pixels right of
                                // and 20 pixels below the chopper position.
                                game.shells.put(game.ShellCtr+"", new Shell(game.ourChop.x+30, game.ourChop.y+20, "H"));
                            }else if(game.GamePaused){
                               game.GamePaused = false;
                            }
                            break;
                       case 15:
                           // Each option row opens its submenu (16 levels, 17 sound, 18 vibrator),
                           // and row 3 returns to the main menu.
                           switch(strtScr.selRectPos){
                               case 0:
                                   strtScr.selRectPos=0;
                                   page=16;
                                   break;
                               case 1:                           
                                   strtScr.selRectPos=0;
                                   page=17;
                                   break;
                               case 2:
                                   strtScr.selRectPos=0;
                                   page=18;
                                   break;
                               case 3:
                                   strtScr.selRectPos=0;
                                   page =2;
                                   break;
                           }
                           break;
                       case 16:
                           switch(strtScr.selRectPos){
                               case 0:
                                   // Choosing a level changes only the lvl text; the score table
                                   // index and the resume check in the main menu are both derived
                                   // from it.
                                   game.lvl = "Easy";
                                   strtScr.selRectPos=0;
                                   page=15;
                                   break;
                               case 1:                           
                                   strtScr.selRectPos=0;
                                   game.lvl = "Medium";
                                   page=15;
                                   break;
                               case 2:
                                   strtScr.selRectPos=0;
                                   game.lvl = "Hard";
                                   page=15;
                                   break;
                           }
                           break;
                       case 17:
                           switch(strtScr.selRectPos){
                               case 0:
                                   game.isSoundOn = true;
                                   strtScr.selRectPos=0;
                                   page=15;
                                   break;
                               case 1:                           
                                   strtScr.selRectPos=0;
                                   // Turning sound off also stops any sound that is playing now.
                                   game.isSoundOn = false;
                                   game.gamesound.stopSounds();
                                   page=15;
                                   break;
                           }
                           break;
                       case 18:
                           switch(strtScr.selRectPos){
                               case 0:
                                   // Each vibrator choice only sets the flag and returns to the
                                   // options menu.
                                   game.isVibratorOn = true;
                                   strtScr.selRectPos=0;
                                   page=15;
                                   break;
                               case 1:                           
                                   strtScr.selRectPos=0;
                                   game.isVibratorOn = false;
                                   page=15;
                                   break;
                           }
                           break; 
                      case 100:
                         // The name is saved only when the keyboard's "select" press returns true;
                         // other presses of fire stay on this page.
                         if(KeyBoard.press("select")){
                             int level = 0;
                             // Same difficulty-to-index mapping as in paint, so the score is saved
                             // to the table it was compared against.
                             if(game.lvl.equals("Easy")){
                                  level = 0;
                             }else if(game.lvl.equals("Medium")){
                                  level = 1;
                             }else if(game.lvl.equals("Hard")){
                                  level = 2;
                             }
                             GameScore.setHighScore(level, game.score, KeyBoard.name);
                             page = 5;
                             // Releases the keyboard image that paint creates while this page is
                             // shown.
                             strtScr.keyB = null; 
                         }
                         break;

                      case 150:
                      // Both notice pages return to the main menu on fire.
                      case 151:
                         page=2;
                         break;
                    }
            
              } else if(keyCode == -6){
                  // Key code -6 pauses only during play; on other pages it does nothing.
                  switch(page){
                      case 10:
                         //call pause menu
                          game.GamePaused = true;
                          page = 7;
                        break;
                  }
                  
              }else if(keyCode == KEY_NUM9){
                   // Not limited to one page: before takeoff, the first press lowers the ladder
                   // and the next press stops the drop and starts pulling it up.
                   if(!game.ourChop.TakeOff){
                        if(!game.LadderDrop){
                            game.LadderDrop = true;
                        }else if(game.LadderDrop){
                            game.LadderDrop = false;
                            game.LadderPull = true;
                        }
                   }
              }else if(keyCode == KEY_NUM7){
                  // Also not limited to one page or to a running game: before takeoff each press
                  // adds a shell of type "G" 25 pixels right of and 20 below the chopper, under
                  // the next ShellCtr key.
                  if(!game.ourChop.TakeOff){                       
                          game.ShellCtr++;
                          game.shells.put(game.ShellCtr+"", new Shell(game.ourChop.x+25, game.ourChop.y+20, "G"));
                  }
              }else if(keyCode == KEY_NUM1 && page == 151){
                  game.lvl = game.playingLevel;
                  game.gamesound.stopSounds();
                  page = 10;
              }else if(keyCode == KEY_NUM3 && page == 151){
                  strtScr.selRectPos=0;
                  game.restartGame();
                  game.gamesound.stopSounds();
                  page = 10;
              }
              // Cheat digits are collected only during loading. KEY_NUM1 to KEY_NUM4 are
              // consecutive character codes, so the range test admits just these four keys; keys 2
              // and 4 also reach the up and left branches above, which have no case for page -1.
              if(page == -1){
                  if(keyCode>=KEY_NUM1&&keyCode<=KEY_NUM4){
                      switch(keyCode){
                          case KEY_NUM1:
                              cheat+="1";
                              break;
                          case KEY_NUM2:
                              cheat+="2";
                              break;           
                          case KEY_NUM3:
                              cheat+="3";
                              break;  
                          case KEY_NUM4:
                              cheat+="4";
                              break;   
                      }
                  }
              }
            // Set even when the key matched nothing, so any key must be released before the next
            // press counts.
            keyHeld = 1;
         }
     }
    
    /**
     * Clears the press lock from keyPressed so the next press is handled.
     */
    protected void keyReleased(int keyCode){
        if(keyHeld ==1){
            keyHeld = 0;
        }
    } 
    /**
     * Runs when the canvas leaves the display; during play it pauses the game and shows the pause
     * menu, so play does not go on unseen. On other pages nothing changes.
     */
    public void hideNotify(){
         try{
             if(page != 10) return;
             game.GamePaused = true;
             page = 7;
         }catch(Exception e){
             System.out.println("hideNotify"+e);
         }
    }
}
