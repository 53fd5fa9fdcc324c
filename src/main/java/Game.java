/*
 * Runs one mission-based helicopter game: its one object holds all shared state (player chopper,
 * enemies, the four shell tables, scroll offsets, score, health, mission and settings) and its
 * Draw method does both the per-frame update and the rendering. Draw first scrolls the scenery,
 * then may spawn objects at random using the current mission's row of gameData, moves them by the
 * chopper's horizontal speed, checks shell hits, handles ladder pickups, and ends by drawing the
 * status bar. The constructor loads the stored settings. resetGame and the two restartGame methods
 * clear the per-mission state between runs. gameEffects turns effect names into sounds and
 * vibration.
 */
import com.nokia.mid.ui.DeviceControl;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game state shared with its helper classes: Chopper, Soldier, Tank and Bunker get this object in
 * their constructors.
 */
class Game {
   
   /**
    * Fixed in the constructor at 176 by 208; Draw fills this whole area with the sand colour
    * before anything else.
    */
   private  int WIDTH ; 
   private  int HEIGHT ;
   int selRectPos;
    
   GameCanvas Gc;
    
   //background images
   Image bg;
   Image bg1;
   Image bgC1;
   Image bgC2;
   Image bgA;
   
   //sprite images
   Image oChopFr;
   Image oChopU;
   Image oChopD;
   Image w1 ;
   Image w2;
   Image w3;
   Image w1D;
   Image w2D;
   Image w3D;
   Image w1U;
   Image w2U;
   Image w3U;
   Image l1;
   Image l2;
   Image S1;
   Image S2;
   Image S3;
   Image S4;
   Image S5;
   Image S6;
   Image S7;
   Image S8;
   Image[] sf=new Image[10];
   Image tank;
   Image dTank;
   Image eChop;
   Image eChopU;
   Image eChopD;
   Image[] se= new Image[9];

   /**
    * GameStart false makes Draw show the "Press '5'" prompt. GameOver true stops all spawning and
    * scrolling. With health above zero it then plays the mission-complete exit; otherwise it plays
    * the crash sequence.
    */
   boolean GameStart=false;
   boolean GameOver=false;
   boolean GamePaused=false;
   
   Chopper ourChop;
   /**
    * dist1 and dist2 are the x positions of two 128-pixel ground tiles kept 128 apart. dist is the
    * total distance scrolled, and it goes more negative as the chopper moves forward.
    */
   short dist1=0,dist2=128,dist=0;
   
   /**
    * LadderDrop and LadderPull drive LadderFr through 0..2 (lowering) and back down to 0
    * (raising). Soldiers can only be picked up while one of them is set.
    */
   boolean LadderDrop,LadderPull;
   int LadderFr=0;
   /**
    * Each table maps String keys to Shell objects. Draw walks all four tables every frame: shells
    * hit ground targets, while gshells, eShells and ecShells are checked against the player
    * chopper.
    */
   Hashtable shells=new Hashtable();
    Hashtable ecShells=new Hashtable();
   int ecShellCtr=0;
    int ShellCtr=0;
    private Random random;
    Hashtable eShells=new Hashtable();
    int eShellCtr=0;
    Soldier sld;
    /**
     * At most esldCount of these slots are used (1 to 3, set by difficulty). A null slot means
     * that enemy soldier may spawn again.
     */
    Soldier[] esld=new Soldier[3]; 
    /**
     * -1 means "not yet worked out". Draw sets it from lvl on the next frame: 1 for Easy, 2 for
     * Medium, 3 for Hard.
     */
    short esldCount=-1;
    Tank tnk;
    Chopper enemy;
    Bunker bunker;
    boolean isForword;
    
    /**
     * Difficulty name read from the settings. Draw compares it against "Easy", "Medium" and "Hard"
     * to choose spawn counts and starting health.
     */
    String lvl="";
    boolean isSoundOn=false;
    boolean isVibratorOn=false;
    /**
     * Kept as shorts. resetGame raises health by 20% when it carries health into a later mission.
     */
    short score=0;
    short mission=0;
    short health=100;
    short prevMission=0;
    /**
     * One row per mission index 0..5. The columns are the random divisors for spawning: player
     * soldier, enemy soldiers, tank, enemy chopper, plain bunker, and gun bunker. A 0 turns that
     * spawn off for the mission. For example, with row 0's divisor 10, a soldier spawns on any
     * frame where a non-negative random value mod 10 equals 2, which is about one frame in ten.
     */
    byte[][] gameData={{10,20,0,0,0,0},//Mission1=Sol, Sol, T,e
       {10,20,45,0,0,0},    //Mission2=Sol, Sol, T,e
       {15,15,45,80,0,0},    //Mission3=Sol, Sol, T,e
       {20,15,25,70,50,0},    //Mission4=Sol, Sol, T,e
       {20,15,0,50,0,50},    //Mission5=Sol, Sol, T,e
       {25,15,25,50,0,50},};    //Mission6=Sol, Sol, T,e
    GameSettings gameSettings;
    short gameOverCtr=0;
    /**
     * Soldiers carried up the ladder in the current mission. When it reaches 10, Draw ends the
     * mission successfully.
     */
    short sldPicked=0;
    Tank gun;
    Hashtable gshells=new Hashtable();
    short gShellCtr=0;
    /**
     * Snapshot of mission, score, health and level, taken by resetGame and both restartGame
     * methods before or after they change the live values.
     */
    short lastMission;
    short lastScore,lastHealth;
    String lastLevel;
    SoundPlayer gamesound;
    /**
     * Holds a single cloud pair. Draw moves it with the chopper and respawns it at x=128 once it
     * drifts past -200.
     */
    Clouds clouds[]=new Clouds[1];
    /**
     * Empty until the first Draw copies lvl into it. The restart methods also set it from lvl.
     */
    String playingLevel="";
  
    /**
     * The chopper and sound player are built before the settings are read, so they exist even if
     * parsing fails.
     */
    public Game(GameCanvas Gc){
        this.Gc=Gc;
      this.WIDTH=176;
      this.HEIGHT=208;
      this.ourChop=new Chopper(this);
        
        gamesound=new SoundPlayer(Gc.midlet);
        clouds[0]= new Clouds(-30,30);
        System.gc();
     
        //settings are stored as level*sound:vibration
        try {
          String settings= GameSettings.getSettings(); 
          // Settings look like "Medium*On:Off". The text before '*' is the level, between '*' and
          // ':' is sound, and after ':' is vibration. That example gives Medium, sound on,
          // vibration off. Any value other than "On" turns the feature off.
          lvl=settings.substring(0,settings.indexOf('*'));
          if (settings.substring(settings.indexOf('*')+1,settings.indexOf(':')).equals("On")) {
            isSoundOn=true;
          } else isSoundOn=false;
          if (settings.substring(settings.indexOf(':')+1,settings.length()).equals("On")) {
            isVibratorOn=true;
          } else isVibratorOn=false;
          
        } catch (Exception e) {
           lvl="Easy";
           isSoundOn=true;
           System.out.println("Here is an exception in reading Game settings"+e);
        }
        // Covers a settings string with nothing unparseable but a null level.
        if (lvl==null) {
          lvl="Easy";
          isSoundOn=true;
        }
      System.gc();
      random=new Random();
 
   }
 
   /**
    * Called once per frame. The order of the blocks matters because later blocks draw over earlier
    * ones and read positions moved earlier in the same call. The order is: scenery, clouds, bunker
    * and gun, gun shells, player shells with hit tests, player chopper and ladder, player soldier,
    * enemy soldiers, enemy-soldier shells, tank, enemy chopper and its shells, start prompt, the
    * mission-end check and scrolling, and finally the status bar.
    */
   public void Draw(Graphics g) {
       if(playingLevel.equals(""))
       {
          playingLevel=lvl;
       }
       // Worked out lazily here rather than in the constructor, so resets that set esldCount back
       // to -1 pick up a changed lvl. An unknown level name leaves it at -1, so the enemy-soldier
       // loops do not run.
       if(esldCount==-1) {
          if(lvl.equals("Easy")) { esldCount=1; }
          else if(lvl.equals("Medium")) { esldCount=2; }
          else if(lvl.equals("Hard")) { esldCount=3; }
       }
      g.setColor(244, 190, 75);
      g.fillRect(0, 0, WIDTH, HEIGHT);
      if(!GameOver) {
         // Until the scroll has passed 128 pixels, the first tile slot shows the starting image
         // bg1 to the left of the tiles; after that both slots show the repeating bg.
         if(dist>=-128)
            g.drawImage(bg1,dist1-128,80,Graphics.TOP|Graphics.LEFT);
         else
            g.drawImage(bg,dist1,80,Graphics.TOP|Graphics.LEFT);
         g.drawImage(bg,dist2,80,Graphics.TOP|Graphics.LEFT);}
      else
       if(GameOver) {
          g.drawImage(bg,dist2,80,Graphics.TOP|Graphics.LEFT);
          g.drawImage(bg,dist1,80,Graphics.TOP|Graphics.LEFT);
          g.drawImage(bg1,dist,80,Graphics.TOP|Graphics.LEFT);
       }
      
        // The loop runs once because clouds has a single element. The cloud moves with the
        // chopper's horizontal speed ourChop.vH.
        for(byte i=0;i<1;i++)
            {
            
             clouds[i].update(ourChop.vH);
              
            if(clouds[i].x<=-200){
             clouds[i]=null;
             clouds[i]=new Clouds(128,20);
             }
           g.drawImage(bgC1,clouds[i].x,clouds[i].y,Graphics.TOP | Graphics.LEFT);
                g.drawImage(bgC2,clouds[i].x+45,clouds[i].y+10,Graphics.TOP | Graphics.LEFT);
            } 
      //BUNKER
      try{
      // Plain bunker: it only spawns after 176 pixels of travel and only while no bunker exists.
      // It is created if any enemy-soldier slot up to esldCount is empty.
      if(!GameOver && gameData[mission][4]!=0){
         //GenerateBunker
          if(((random.nextInt()>>>1)%gameData[mission][4])==(23)&&bunker==null&&dist<-176){
           for(int i=0;i<esldCount;i++)
           {
              if(esld[i]==null)
              {  bunker=new Bunker(70,110,"S",this);

              }
              }
         }
         else
            if(bunker!=null&&dist<-176){
               bunker.x-=ourChop.vH;
               bunker.update();
               g.setColor(153,102,0);
               // Draws the bunker as eight stacked rows, each one a pixel lower, a pixel further
               // left and two pixels wider. This gives a trapezoid whose top width is 5*bunker.fr.
               // The two dark lines mark its edges.
               for(int i=0;i<8;i++){
               g.fillRect(bunker.x-i,bunker.y+i,5*bunker.fr+i*2,1);}
                g.setColor(72,49,0);
               g.drawLine(bunker.x,bunker.y,bunker.x,bunker.y+7);
               g.drawLine(bunker.x+bunker.fr*5-1,bunker.y,bunker.x+bunker.fr*5-1,bunker.y+7);                   
               
               // The bunker is dropped once it has scrolled 128 pixels off the left edge, which
               // frees the single bunker field for the next spawn.
               if(bunker.x<=-128){
                  bunker=null;

               }
            }    
      }
      }
      catch(Exception e){System.out.println("herere"+e);  }
      
      //GUN
      try{   
      if(!GameOver && gameData[mission][5]!=0){
         //GenerateBunker
          if(((random.nextInt()>>>1)%gameData[mission][5])==(15)&&bunker==null){
             bunker=new Bunker(70,110,"G",this);
             gun=new Tank(bunker.x+13,bunker.y+5,this);
             // Gun health rises with difficulty (100, 150, 200), so it takes 4, 6 or 8 hits at 25
             // damage each.
             if(lvl.equals("Easy")){gun.health=100;}
             else if(lvl.equals("Medium")) {gun.health=150;}
             else if (lvl.equals("Hard")) {gun.health=200;}                 
         }
         else
            if(bunker!=null&&dist<-176){
               bunker.x-=ourChop.vH;
               bunker.update();
               g.setColor(153,102,0);
               for(int i=0;i<8;i++){  g.fillRect(bunker.x-i,bunker.y+i,5*bunker.fr+i*2,1);}
                g.setColor(72,49,0);
               g.drawLine(bunker.x,bunker.y,bunker.x,bunker.y+7);
               g.drawLine(bunker.x+bunker.fr*5-1,bunker.y,bunker.x+bunker.fr*5-1,bunker.y+7);                   
                
                // Recreates the gun if the bunker is still present but gun has been cleared.
                if(gun==null){   gun=new Tank(bunker.x+13,bunker.y+5,this);}
                else if(gun!=null&&!gun.blown){
                   gun.x-=ourChop.vH;
                   gun.updateGun();
                   g.setColor(0,0,0);
                   g.fillRect(bunker.x+10,bunker.y+2,6,6);
                   // gun.fr chooses the barrel direction: 0 leans left, 1 points straight up, and
                   // 2 leans right. Each barrel is drawn as two lines one pixel apart.
                   switch(gun.fr){
                      case 0: g.drawLine(gun.x,gun.y,gun.x-4,gun.y-11); 
                         g.drawLine(gun.x-1,gun.y,gun.x-3,gun.y-10);  break;
                      case 1: g.drawLine(gun.x,gun.y,gun.x,gun.y-15); 
                         g.drawLine(gun.x-1,gun.y,gun.x-1,gun.y-15);  break;
                      case 2: g.drawLine(gun.x,gun.y,gun.x+4,gun.y-11); 
                         g.drawLine(gun.x-1,gun.y,gun.x+3,gun.y-10);  break;
                      
                   }
                   
                }
               else if (gun!=null&&gun.blown) { gun.x-=ourChop.vH;
                                                gun.updateGun();
                                                g.setColor(0,0,0);
                                               g.fillRect(bunker.x+10,bunker.y+2,6,6);
               }   
               
               // Unlike the plain bunker, this one lasts until x reaches -200, and it clears the
               // gun together with the bunker.
               if(bunker.x<=-200){
                  bunker=null;   gun=null;
               }
            }    
      }
      
       // Shells in gshells are moved with the scroll and tested against a 45 by 20 box at the
       // chopper's position. A hit only sets blast and plays the explosion and short vibration;
       // health is not changed here.
       Enumeration keys = gshells.keys ();
         while (keys.hasMoreElements ()){
         String k = (String)keys.nextElement ();
         Shell s = (Shell) gshells.get (k); 
         if(s!=null){ s.x-=ourChop.vH;
            // The shell point must fall inside the box from ourChop.x to ourChop.x+45 and from
            // ourChop.y to ourChop.y+20. The blast flag ensures that one shell counts only once.
            if(s.x>=ourChop.x&&s.x<=ourChop.x+45&&s.y>=ourChop.y&&s.y<=ourChop.y+20&&!s.blast) 
            {  s.blast=true;
             gameEffects("expl");gameEffects("V1");
            }
         }
            switch(s.shellFr){
               case 0: g.fillRect(s.x,s.y,2,2); break;
               case 1:g.drawImage(S2, s.x, s.y,Graphics.TOP|Graphics.LEFT) ; break;
               case 2:g.drawImage(S3, s.x, s.y,Graphics.TOP|Graphics.LEFT); break;
               case 3:g.drawImage(S4, s.x, s.y,Graphics.TOP|Graphics.LEFT); break;
               case 4:g.drawImage(S5, s.x, s.y,Graphics.TOP|Graphics.LEFT); break;
               case 5:g.drawImage(S6, s.x, s.y,Graphics.TOP|Graphics.LEFT); break;
               case 6:g.drawImage(S7, s.x, s.y,Graphics.TOP|Graphics.LEFT); break;
               case 7:g.drawImage(S8, s.x, s.y,Graphics.TOP|Graphics.LEFT); break;
            }
                   
            if(s!=null){  s.update();}
         }
             
         // Any value above 20 sends the counter back to 0.
         if(gShellCtr>20){
            gShellCtr=0;
         }
      }catch(Exception e){System.out.println("tabjsd"+e);
       }
      
      System.gc();
      // Player shells. Every live target is tested against each shell that has not yet exploded,
      // and the first hit sets blast so that later targets in the same frame are skipped. Each hit
      // removes 25 health.
      Enumeration k = shells.keys ();
      while (k.hasMoreElements ()){
         String s = (String)k.nextElement ();
         Shell s1 = (Shell) shells.get (s); 
         if(s1!=null){ s1.x-=ourChop.vH;
            // The player's own soldier can be hit too, but not while climbing. The box runs from
            // 15 pixels left of the soldier to 30 pixels right, and covers anything at or below
            // the soldier's y. A kill here adds no score.
            if(sld!=null&&!sld.killed&&!sld.isClimbing&&s1.x>=sld.x-15&&s1.x<=sld.x+30&&s1.y>=sld.y&&!s1.blast) 
            {  s1.blast=true; sld.health-=25; 
               if(sld.health<=0){sld.killed=true;}
               gameEffects("expl");
            }
            // Score rewards: 5 for an enemy soldier, and 10 each for a tank, an enemy chopper or a
            // gun. For example, a Medium enemy soldier with 75 health dies on the third 25-point
            // hit and gives +5.
            for(int i=0;i<esldCount;i++)
            {if(esld[i]!=null&&!esld[i].killed&&s1.x>=esld[i].x-15&&s1.x<=esld[i].x+30&&s1.y>=esld[i].y&&!s1.blast) 
            {  s1.blast=true;
               esld[i].health-=25;  
               if(esld[i].health<=0) {score+=5;esld[i].killed=true;}
               gameEffects("expl");
            }}
            if(tnk!=null&&!tnk.blown&&s1.x>=tnk.x&&s1.x<=tnk.x+29&&s1.y>=tnk.y-10&&!s1.blast) 
            {  s1.blast=true;  tnk.health-=25;
               if(tnk.health<=0) {score+=10; tnk.blown=true;}
               gameEffects("expl");
            }
            if(enemy!=null&&!enemy.blown&&s1.x>=enemy.x&&s1.x<=enemy.x+35&&s1.y>=enemy.y-10&&!s1.blast) 
            {  s1.blast=true; enemy.health-=25;
             if(enemy.health<=0) {score+=10; enemy.blown=true;}
               gameEffects("expl");
            }
            if(gun!=null&&!gun.blown&&s1.x>=gun.x&&s1.x<=gun.x+10&&s1.y>=gun.y&&!s1.blast) 
            {  s1.blast=true; gun.health-=25;
             if(gun.health<=0) {score+=10; gun.blown=true;}
               gameEffects("expl");
            }
         // Frame 0 is the shell in flight; frames 1 to 7 step through the explosion images. Frame
         // 1 also plays the explosion sound once more.
         switch(s1.shellFr){
            case 0: g.drawImage(S1, s1.x, s1.y,Graphics.TOP|Graphics.LEFT);break;
            case 1:gameEffects("expl"); g.drawImage(S2, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 2:g.drawImage(S3, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 3:g.drawImage(S4, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 4:g.drawImage(S5, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 5:g.drawImage(S6, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 6:g.drawImage(S7, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 7:g.drawImage(S8, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
         }
         if(s1!=null){
         s1.update();
         }
         }
      }
      
      // Same wrap as the gun-shell counter: any value above 20 goes back to 0.
      if(ShellCtr>20){
         ShellCtr=0;
      }
    // Advances the chopper's animation before its frame Fr and direction dir are read below.
    ourChop.updateFrame();   
    
    // Lowering runs LadderFr from 0 to 1 to 2 and then holds at 2 while LadderDrop stays set. The
    // ladder is drawn below the chopper at x+25, y+18.
    if(LadderDrop)  {
       switch(LadderFr){
       case 0: LadderFr++; break;
       case 1: g.drawImage(l1,ourChop.x+25, ourChop.y+18, 
            Graphics.TOP | Graphics.LEFT); LadderFr++;break; 
       case 2: g.drawImage(l2,ourChop.x+25, ourChop.y+18,
            Graphics.TOP | Graphics.LEFT); break; 
       }}
    else 
          if(LadderPull){
             switch(LadderFr){
             case 0: LadderPull=false; break;
             case 1: g.drawImage(l1,ourChop.x+25, ourChop.y+18,
                  Graphics.TOP | Graphics.LEFT); LadderFr--;break; 
             case 2: g.drawImage(l2,ourChop.x+25, ourChop.y+18,
                  Graphics.TOP | Graphics.LEFT);  LadderFr--;break; 
             case 3: LadderFr--;break; 
             
             }}
          // dir -1, 1 and 2 use the side-view body. dir 0 and dir 4 each have their own body image
          // and their own set of rotor frames. Fr 1 to 3 chooses the rotor overlay.
          if(ourChop.dir==-1||ourChop.dir==1||ourChop.dir==2){
             g.drawImage(oChopFr, ourChop.x, ourChop.y,Graphics.TOP | Graphics.LEFT);
             switch(ourChop.Fr){
             case 1:  g.drawImage(w1, ourChop.x, ourChop.y,Graphics.TOP | Graphics.LEFT); break;
             case 2:  g.drawImage(w2, ourChop.x, ourChop.y,Graphics.TOP | Graphics.LEFT); break;
             case 3:  g.drawImage(w3, ourChop.x, ourChop.y,Graphics.TOP | Graphics.LEFT); break;
             }
             
          }
             else if(ourChop.dir==0) {
                g.drawImage(oChopD, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT);
                switch(ourChop.Fr){
                case 1:  g.drawImage(w1D, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT); break;
                case 2:  g.drawImage(w2D, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT); break;
                case 3:  g.drawImage(w3D, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT); break;                     }
                }
             else if(ourChop.dir==4)  {
                g.drawImage(oChopU, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT);
                switch(ourChop.Fr){
                case 1:  g.drawImage(w1U, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT); break;
                case 2:  g.drawImage(w2U, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT); break;
                case 3:  g.drawImage(w3U, ourChop.x, ourChop.y,Graphics.TOP |
                     Graphics.LEFT); break;                               }
                }
                  //SOLDIER
                if(!GameOver&&gameData[mission][0]!=0){
                   // The player soldier spawns at x=130 only after 128 pixels of travel and only
                   // if none exists. More health on easier levels (200, 150, 100) makes it survive
                   // more stray player shells.
                   if(((random.nextInt()>>>1)%gameData[mission][0])==(2)&&sld==null&&dist<=-128)    {
                      sld=new Soldier(130,100,this);
                      if(lvl.equals("Easy")){  sld.health=200;}
                      else if(lvl.equals("Medium")) { sld.health=150;}
                      else if(lvl.equals("Hard"))  { sld.health=100;}
                   }
                   else
                      if(sld!=null&&!sld.killed){
                         boolean picked=false;
                         // Pickup needs the ladder x, ourChop.x+25, to lie within the soldier's
                         // 10-pixel width. It also needs the chopper within 60 pixels above the
                         // soldier, and either gear 3 or a climb already under way.
                         if((LadderDrop||LadderPull)&&sld.x<=ourChop.x+25&&sld.x+10>=ourChop.x+25){
                            // While climbing, the soldier is pinned to the ladder at x+23 and
                            // climbY drops by 2 each frame. Starting from 45, as after a reset, it
                            // reaches 15 after 15 frames.
                            if(ourChop.y+60>=sld.y&&(ourChop.gear==3||sld.isClimbing))
                            {sld.x=ourChop.x+23; sld.y=ourChop.y+sld.climbY; sld.climbY-=2;
                               if(!sld.isClimbing){sld.isClimbing=true;}
                               // Reaching climbY 15 while the ladder is not being raised completes
                               // the pickup: the soldier is cleared, 30 points are added and
                               // sldPicked goes up by one.
                               if(!LadderPull&&sld.climbY<=15){ sld=null;picked=true;score+=30;sldPicked+=1;
                                  gameEffects("pick"); }
                               else { if(LadderPull&&sld.climbY>15) {
                                     sld.y=100;sld.isClimbing=false;sld.climbY=45;
                                  }}
                               
                            }
                         }
                         // Climbing soldiers are drawn with the first frame and not scrolled,
                         // because their position comes from the chopper. Soldiers on the ground
                         // scroll, animate, and are dropped once x reaches -200.
                         if(sld!=null){
                            if((LadderDrop||LadderPull)&&sld.isClimbing){
                               g.drawImage(sf[0], sld.x, sld.y,Graphics.TOP | Graphics.LEFT);
                            }
                            else    if(!picked&&!sld.isClimbing){
                            sld.x-=ourChop.vH;
                            sld.update();
                            g.drawImage(sf[sld.fr], sld.x, sld.y,Graphics.TOP | Graphics.LEFT);
                            if(sld.x<=-200){  sld=null;}
                         }
                      }}
                   else  if(sld!=null&&sld.killed){
                      sld.x-=ourChop.vH;
                      g.drawImage(sf[9],sld.x ,sld.y+10,Graphics.TOP|Graphics.LEFT);
                      if(sld.x<=-200){  sld=null;}
                   }
                   
                }
                
                // E SOLDIERS          
                if(!GameOver&&gameData[mission][1]!=0)
                {for(int i=0;i<esldCount;i++)
                {   //GenerateEsoldiers..
                    
                   // Enemy soldier i spawns only after 300 pixels of travel, and when the random
                   // remainder equals 4+i.
                   if(((random.nextInt()>>>1)%gameData[mission][1])==(4+i)&&esld[i]==null&&dist<=-300)    {
                      // Each soldier starts further right: slot 0 at x=180, slot 1 at 370 and slot
                      // 2 at 560.
                      esld[i]=new Soldier(180*(i+1)+10*i,100,this);
                      if(lvl.equals("Easy")){   esld[i].health=50;}
                      else if(lvl.equals("Medium")) {  esld[i].health=75; }
                      else if(lvl.equals("Hard"))   {esld[i].health=100; }
                   }
                   else
                      if(esld[i]!=null&&!esld[i].killed){
                         boolean dropped=false;
                         if((LadderDrop||LadderPull)&&esld[i].x<=ourChop.x+25
                              &&esld[i].x+10>=ourChop.x+25){
                            // The same ladder test as for the player soldier, with one more
                            // condition: an enemy soldier whose frame is 4 cannot grab the ladder.
                            if(ourChop.y+60>=esld[i].y&&esld[i].fr!=4&&(ourChop.gear==3||esld[i].isClimbing))
                            {esld[i].x=ourChop.x+23; esld[i].y=ourChop.y+esld[i].climbY; esld[i].climbY-=2;
                               if(!esld[i].isClimbing){ esld[i].isClimbing=true; }
                               // An enemy soldier reaching the top of the ladder ends the game.
                               // Health is set to 0, which sends the next frames into the crash
                               // branch, and the long vibration "V2" plays.
                               if(!LadderPull&&esld[i].climbY<=15){ esld[i]=null;dropped=true; health=0;
                                  GameOver=true;
                                  gameEffects("expl");
                                  gameEffects("V2");
                               }
                               else {
                                  // Raising the ladder part-way shakes the enemy soldier off: it
                                  // goes back to the ground with climbY 45.
                                  if(LadderPull&&esld[i].climbY>15){
                                     esld[i].y=100;  esld[i].isClimbing=false;esld[i].climbY=45;
                                  } }
                            }
                         }
                         if(esld[i]!=null){
                            if((LadderDrop||LadderPull)&&esld[i].isClimbing){
                               g.drawImage(se[0], esld[i].x, esld[i].y,Graphics.TOP | Graphics.LEFT);}
                         else {
                        // updateEnemy gets the slot index, so each enemy soldier can act according
                        // to its slot.
                        if(!dropped&&!esld[i].isClimbing){
                        esld[i].x-=ourChop.vH;
                        esld[i].updateEnemy(i);
                        g.drawImage(se[esld[i].fr], esld[i].x, esld[i].y,Graphics.TOP | Graphics.LEFT);
                        if(esld[i].x<=-200){  esld[i]=null;}
                     }}}
                      }
                      else if(esld[i]!=null&&esld[i].killed){
                         esld[i].x-=ourChop.vH;
                         g.drawImage(se[8],esld[i].x ,esld[i].y+10,Graphics.TOP|Graphics.LEFT);
                         if(esld[i].x<=-200){  esld[i]=null;}
                      } 
                   
                }
                 // Shells in eShells do 5 damage when they fall inside a 47 by 27 box at the
                 // chopper's position. Unlike the player's shells, their explosion frames are
                 // drawn centred on the shell point.
                 Enumeration keys1 = eShells.keys ();
         while (keys1.hasMoreElements ()){
         String key1 = (String)keys1.nextElement ();
         Shell s = (Shell) eShells.get (key1); 
         if(s!=null){ s.x-=ourChop.vH;
            if(s.x>=ourChop.x&&s.x<=ourChop.x+47&&s.y>=ourChop.y&&s.y<=ourChop.y+27&&!s.blast) 
            {  s.blast=true;
               health-=5;
               gameEffects("expl");gameEffects("V1");
            }
            // In-flight frame 0 is drawn as a black 2 by 2 dot, so the colour is set here instead
            // of relying on whatever was set earlier.
            switch(s.shellFr){
               case 0: g.setColor(0,0,0);g.fillRect(s.x,s.y,2,2); break;
               case 1:g.drawImage(S2, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER) ; break;
               case 2:g.drawImage(S3, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER); break;
               case 3:g.drawImage(S4, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER); break;
               case 4:g.drawImage(S5, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER); break;
               case 5:g.drawImage(S6, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER); break;
               case 6:g.drawImage(S7, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER); break;
               case 7:g.drawImage(S8, s.x, s.y,Graphics.HCENTER|Graphics.VCENTER); break;
            }
                   
            if(s!=null){  s.update(); continue;}
            ecShells.remove(key1);
         }
         }
               }
      // This counter wraps when it goes above 5, not above 20 like the other three.
      if(eShellCtr>5){
         eShellCtr=0;
      }
   
      System.gc();

         //TANK
      if(!GameOver&&gameData[mission][2]!=0){
         // The tank spawns at x=140 when the remainder equals 3. Health rises with difficulty:
         // 125, 175 or 225, which is 5, 7 or 9 hits.
         if(((random.nextInt()>>>1)%gameData[mission][2])==(3)&&tnk==null)  {
            tnk=new Tank(140,110);
            if(lvl.equals("Easy")) { tnk.health=125;}
            else if(lvl.equals("Medium")) { tnk.health=175;}
            else if(lvl.equals("Hard")) { tnk.health=225;}
         }
         else
            if(tnk!=null&&dist<-176&&!tnk.blown){
               tnk.x-=ourChop.vH;
               tnk.update();
               g.drawImage(tank, tnk.x, tnk.y,Graphics.TOP | Graphics.LEFT);
               g.setColor(0,0,0);
               g.fillRect(tnk.x+13,tnk.y-10,2,10);
               g.setColor(154,0,0);
               // For tank frames 2 to 10, a red block is drawn at the tank shell's position, and
               // its size depends on the frame (3 by 3, 3 by 5, 2 by 2 or 1 by 1).
               switch(tnk.fr){
               case 2: g.fillRect(tnk.shell.x, tnk.shell.y,3,3); break;
               case 3: g.fillRect(tnk.shell.x, tnk.shell.y,3,3); break;
               case 4: g.fillRect(tnk.shell.x, tnk.shell.y,3,5); break;
               case 5: g.fillRect(tnk.shell.x, tnk.shell.y,3,5); break;
               case 6: g.fillRect(tnk.shell.x, tnk.shell.y,3,3); break;
               case 7: g.fillRect(tnk.shell.x, tnk.shell.y,3,3); break;
               case 8: g.fillRect(tnk.shell.x, tnk.shell.y,2,2); break;
               case 9: g.fillRect(tnk.shell.x, tnk.shell.y,2,2); break;
               case 10: g.fillRect(tnk.shell.x, tnk.shell.y,1,1); break;
                  
               }
               if(tnk.shell!=null){
               // A tank shell inside the 47 by 27 chopper box does 15 damage once, guarded by its
               // blast flag.
               if(tnk.shell.x>=ourChop.x&&tnk.shell.x<=ourChop.x+47&&tnk.shell.y>=ourChop.y&&tnk.shell.y<=ourChop.y+27&&!tnk.shell.blast) 
               {  tnk.shell.blast=true;
                  health-=15;
                  gameEffects("expl");gameEffects("V1");
               }
               switch(tnk.shell.shellFr){
                  case 1:g.drawImage(S2, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER) ; break;
                  case 2:g.drawImage(S3, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER); break;
                  case 3:g.drawImage(S4, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER); break;
                  case 4:g.drawImage(S5, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER); break;
                  case 5:g.drawImage(S6, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER); break;
                  case 6:g.drawImage(S7, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER); break;
                  case 7:g.drawImage(S8, tnk.shell.x, tnk.shell.y,
                       Graphics.HCENTER|Graphics.VCENTER); break;
               }}
               
               if(tnk.shell!=null){  tnk.shell.update();}
               if(tnk.x<=-200){
                  tnk=null;        
               }
            }
            else if(tnk!=null&&tnk.blown){
               tnk.x-=ourChop.vH;
               g.drawImage(dTank, tnk.x, tnk.y,Graphics.TOP | Graphics.LEFT);
               if(tnk.x<=-200){
                  tnk=null;        
               }
            }
      }
//ENEMY
      if(!GameOver&&gameData[mission][3]!=0){
         // The enemy chopper enters at x=260 when the remainder equals 21, facing dir 0. Health
         // rises with difficulty: 100, 175 or 300, which is 4, 7 or 12 hits.
         if(((random.nextInt()>>>1)%gameData[mission][3])==(21)&&enemy==null)  {
            enemy=new Chopper(260,70,true,this);
            enemy.dir=0;
            if(lvl.equals("Easy"))  {enemy.health=100;}
            else if(lvl.equals("Medium")) { enemy.health=175;}
            else if(lvl.equals("Hard")) { enemy.health=300;}
         }
         else
            if(enemy!=null&&!enemy.blown){
               enemy.x-=ourChop.vH;
               // Collision tests one point, 55 pixels right of and 10 pixels below the player
               // chopper's corner, against a 35 by 15 box on the enemy chopper. It costs 40 health
               // on each frame the test holds while enemy.blast is false.
               if ((ourChop.x+55)>=enemy.x&&(ourChop.x+55)<=(enemy.x+35)&&
                    (ourChop.y+10)>=enemy.y&&(ourChop.y+10)<=(enemy.y+15)&&!enemy.blast) {
                  health-=40;
                  gameEffects("expl");
                  gameEffects("V1");
               }
               enemy.updateFrame();
               // Enemy chopper images pair with the rotor sets the opposite way from the player's:
               // dir 0 uses the up-rotor frames and dir 4 the down-rotor frames, both shifted 5
               // pixels left.
               switch(enemy.dir){
               case 0:
                     g.drawImage(eChopD, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT); 
                     switch(enemy.Fr){
                     case 1:  g.drawImage(w1U, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                     case 2:  g.drawImage(w2U, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                     case 3:  g.drawImage(w3U, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); break;                               }
                     break;
               case 1: case 2:
                  g.drawImage(eChop, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT);
                  switch(enemy.Fr){
                  case 1:  g.drawImage(w1, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                  case 2:  g.drawImage(w2, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                  case 3:  g.drawImage(w3, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                  }
                  break;
               case 4: g.drawImage(eChopU, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT);
                  switch(enemy.Fr){
                  case 1:  g.drawImage(w1D, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                  case 2:  g.drawImage(w2D, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); break;
                  case 3:  g.drawImage(w3D, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); break;                               }
                  break;
               }
               if(enemy.blastFr>8) enemy=null;
    
            }
            else if(enemy!=null&&enemy.blown){
               enemy.x-=ourChop.vH;
               g.drawImage(eChopD, enemy.x, enemy.y,Graphics.TOP | Graphics.LEFT); 
               g.drawImage(w1U, enemy.x-5, enemy.y,Graphics.TOP | Graphics.LEFT); 
                 enemy.y+=10; if(enemy.y>=96){enemy.y=96;}
               if(enemy.x<=-200){
                  enemy=null;        
               }
            }
            // Shells in ecShells do 10 damage inside a 40 by 20 box at the chopper's position.
            // Frame 0 is drawn as a 4 by 2 bar.
            Enumeration k1 = ecShells.keys ();
         while (k1.hasMoreElements ()){
         String s = (String)k1.nextElement ();
         Shell s1 = (Shell) ecShells.get (s); 
         if(s1!=null){ s1.x-=ourChop.vH;
            if(s1.x>=ourChop.x&&s1.x<=ourChop.x+40&&s1.y>=ourChop.y&&s1.y<=ourChop.y+20&&!s1.blast) 
            {  s1.blast=true; health-=10;
               gameEffects("expl"); gameEffects("V1");
            }
         }
         switch(s1.shellFr){
            case 0: g.fillRect(s1.x,s1.y,4,2); break;
            case 1: g.drawImage(S2, s1.x, s1.y,Graphics.TOP|Graphics.LEFT) ; break;
            case 2:g.drawImage(S3, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 3:g.drawImage(S4, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 4:g.drawImage(S5, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 5:g.drawImage(S6, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 6:g.drawImage(S7, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
            case 7:g.drawImage(S8, s1.x, s1.y,Graphics.TOP|Graphics.LEFT); break;
         }
         if(s1!=null) s1.update();
         }
      if(ecShellCtr>20){
         ecShellCtr=0;
      }
     
      }

      System.gc();
      
      // Until GameStart is set, the rounded box shows the mission number counted from 1. For
      // example, mission 0 shows "Start Mission : 1".
      if(!GameStart){
            g.setColor(128,64,64);
        g.drawRoundRect(10,30,108,60,10,10);
             g.setFont(Font.getFont(Font.FACE_SYSTEM,
                  Font.STYLE_BOLD, Font.SIZE_SMALL)); 

        g.drawString("Start Mission :  "+(mission+1), 20, 50, 
             Graphics.TOP | Graphics.LEFT);
        g.drawString("Press '5'", 45, 70, 
             Graphics.TOP | Graphics.LEFT);
          
      }
    
   // Ten pickups end the mission with health still above zero. prevMission records which mission
   // was finished, so the next one can follow it.
   if(sldPicked==10&&!GameOver){
      prevMission=mission; GameOver=true;
   }
      // During play, dist tracks the total movement. Below, the two ground tiles are moved by vH
      // and whichever one leaves a side is placed 128 pixels beyond the other. There are four
      // direction cases, but each one moves both tiles by -vH; they differ only in which edge,
      // -128 or +128, triggers the wrap.
      if(!GameOver){
         dist-=ourChop.vH;
      if (dist <= 0) //scroll the two alternating background tiles
              if (ourChop.isForword&&ourChop.dir != 4) {
          dist1 -= ourChop.vH;
          dist2 -= ourChop.vH;
          // Example: with dist1=-126, dist2=2 and vH=3, the tiles move to -129 and -1. dist1 is
          // then at or past -128, so it is placed at -1+128=127.
          if (dist1 <= -128) {
            dist1 = (short) (dist2 + 128);
          }
          if (dist2 <= -128) {
            dist2 = (short) (dist1 + 128);
          }
        } else if (ourChop.isForword&&ourChop.dir == 4) {
          dist1 -= ourChop.vH;
          dist2 -= ourChop.vH;
          if (dist1 >= 128) {
            dist1 = (short) (dist2 - 128);
          }
          if (dist2 >= 128) {
            dist2 = (short) (dist1 - 128);
          }
        } else if (!ourChop.isForword&&ourChop.dir == 0) {
          dist1 -= ourChop.vH;
          dist2 -= ourChop.vH;
          if (dist1 <= -128) {
            dist1 = (short) (dist2 + 128);
          }
          if (dist2 <= -128) {
            dist2 = (short) (dist1 + 128);
          }
        } else if (!ourChop.isForword&&ourChop.dir != 0) {
          dist1 -= ourChop.vH;
          dist2 -= ourChop.vH;
          if (dist1 >= 128) {
            dist1 = (short) (dist2 - 128);
          }
          if (dist2 >= 128) {
            dist2 = (short) (dist1 - 128);
          }
        }
      }
      else if(health>0){
         gameEffects("mission");
         if (dist1 > dist2) {
            dist = (short) (dist1 + 128);}
         else if (dist2 > dist1){
            dist = (short) (dist2 + 128);}
         if(dist>=-128)
         {dist1-=8; dist2-=8; dist-=8; }
         else if (dist<=-128){
            dist=-128;
            ourChop.TakeOff=true;
            ourChop.dir=-1;
            GameStart=false;
            // Built from prevMission and not from mission, so a restore that set prevMission to
            // mission-1 resumes the saved mission. For example, finishing mission 0 moves to
            // mission 1.
            mission=(short) (prevMission+1);
         }
      }
      else if (health<=0){
         ourChop.dir=0; ourChop.gear=3;  ourChop.y+=5; if(ourChop.y>=96){ourChop.y=96;}
         LadderPull=true; LadderDrop=false;
         switch(gameOverCtr){
         case 2: g.drawImage(S2,ourChop.x+25, ourChop.y,Graphics.TOP  |
              Graphics.LEFT);  break;
         case 3: g.drawImage(S3,ourChop.x+25, ourChop.y,Graphics.TOP  |
              Graphics.LEFT);  break;
         case 4: g.drawImage(S4,ourChop.x+25, ourChop.y,Graphics.TOP  |
              Graphics.LEFT);  break;
          case 5: g.drawImage(S5,ourChop.x+25, ourChop.y,Graphics.TOP  |
               Graphics.LEFT);  break;
            case 6: g.drawImage(S6,ourChop.x+25, ourChop.y,Graphics.TOP  |
                 Graphics.LEFT);  break;
            case 7: g.drawImage(S7,ourChop.x+25, ourChop.y,Graphics.TOP  |
                 Graphics.LEFT);  break;
         }
         g.setColor(255,0,0);
         g.drawString("Game Over", 64, 64, Graphics.HCENTER| Graphics.BASELINE);
         gameOverCtr++;
      }
      
      // Status bar across the top 128 by 15 pixels: score on the left, then health next to a red
      // cross, then the pickup count next to a green square.
      g.setColor(212,125,0);
      g.fillRect(0,0,128,15);
      
      g.setColor(138,81,0);
      g.drawRoundRect(0,0,64,15,10,10);
      g.drawRoundRect(64,0,64,15,10,10);

      g.setColor(255,250,195);
      g.setFont(Font.getFont(Font.FACE_SYSTEM,
      Font.STYLE_BOLD, Font.SIZE_SMALL)); 
      g.drawString("Score :  "+score, 2, 2, 
           Graphics.TOP | Graphics.LEFT);
      g.setColor(255,255,255);
      g.fillRect(66,3,10,10);
      g.setColor(255,0,0);
      g.fillRect(69,3,4,10); g.fillRect(66,6,10,4);
      g.setColor(255,250,195);
      g.drawString(" "+health, 74, 2, Graphics.TOP| Graphics.LEFT);
      g.setColor(0,255,0);
      g.fillRect(100,3,8,8);
      g.setColor(255,250,195);
      g.drawString("x"+sldPicked, 110, 2, Graphics.TOP| Graphics.LEFT);
   }

   /**
    * Prepares the next mission while keeping score and mission. The last* fields keep the values
    * from before the health bonus. For a later mission, health is scaled by 12/10: 80 becomes 96
    * and 100 becomes 120. The chopper's position and any tank, bunker or enemy chopper are left as
    * they are.
    */
   public void resetGame(){
      gamesound.stopSounds();
    lastMission=mission;
    lastScore=score;
    lastHealth=health;
    lastLevel=lvl;
   ourChop.dir=-1;
   ourChop.TakeOff=true;
   dist=0 ; dist1=0; dist2=128;
   if(mission!=0){
   health=(short)(health*12/10);
    }
   GameOver=false;
   GameStart=true;
   gameOverCtr=0;
   sldPicked=0;
   sld=null;
   esld[0]=null;esld[1]=null;esld[2]=null;
gameOverCtr=0;
sldPicked=0;
// Sets esldCount back to -1 so that the next Draw works it out again from lvl.
esldCount=-1;
ecShellCtr=0;
gShellCtr=0;
shells.clear();ecShells.clear();
ecShellCtr=0;
ShellCtr=0;
eShells.clear();
eShellCtr=0;
gshells.clear();

   }
   /**
    * Starts a new game from mission 0 with score 0. It puts the chopper back at (17, 96) with no
    * speed, clears all enemies and shells, and leaves GameStart false so that the start prompt
    * shows first.
    */
   public void restartGame(){
      mission=0;
   ourChop.dir=-1;
   ourChop.TakeOff=true;
   dist=0 ; dist1=0; dist2=176;
   playingLevel=lvl;
   // Health is reset to 100 unless Gc.cheat equals "1234"; in that case the current health carries
   // over.
   if(!Gc.cheat.equals("1234"))
         { health=100;  }
   GameOver=false;
   GameStart=true;
   esld[0]=null;esld[1]=null;esld[2]=null;
   tnk=null;sld=null;bunker=null;enemy=null; LadderDrop=false;LadderPull=false;
   GameOver=false;GameStart=false;score=0;prevMission=0;
   ShellCtr=0;
eShellCtr=0;
ourChop.x=17; ourChop.y=96; ourChop.vH=0; ourChop.vV=0;  
gameOverCtr=0;
sldPicked=0;
esldCount=-1;
ecShellCtr=0;
gShellCtr=0;
shells.clear();ecShells.clear();
ecShellCtr=0;
ShellCtr=0;
eShells.clear();
eShellCtr=0;
gshells.clear();
// The snapshot is taken after the reset, so it records the new game's starting values.
lastMission=mission; lastScore=score; lastHealth=health; lastLevel=lvl;

   }
    //saved game data is stored as level@mission*score:health
    public void restartGame(String oldGameData){
       // Saved data looks like "Hard@2*45:80", which gives level Hard, mission 2, score 45 and
       // health 80. If parsing fails part-way, the fields already read keep their new values and
       // the rest keep their old ones.
       try{
   lvl=oldGameData.substring(0,oldGameData.indexOf('@'));
   mission=(short)Integer.parseInt( oldGameData.substring(oldGameData.indexOf('@')+1,oldGameData.indexOf('*'))); 
   score=(short)Integer.parseInt( oldGameData.substring(oldGameData.indexOf('*')+1,oldGameData.indexOf(':')));
   health=(short)Integer.parseInt(oldGameData.substring(oldGameData.indexOf(':')+1,oldGameData.length())); 
      }
      catch (Exception e) {
      System.out.println("Here is an exception in reading Game settings"+e);
      }
    playingLevel=lvl;
    ourChop.dir=-1;
   ourChop.TakeOff=true;
   dist=0 ; dist1=0; dist2=176;
   GameOver=false;
   GameStart=true;
   esld[0]=null;esld[1]=null;esld[2]=null;
   tnk=null;sld=null;bunker=null;enemy=null; LadderDrop=false;LadderPull=false;
   // Setting prevMission to mission-1 makes the start prompt and later mission changes continue
   // from the restored mission.
   GameOver=false;GameStart=false;prevMission=(short)(mission-1);
   ShellCtr=0;
eShellCtr=0;
ourChop.x=17; ourChop.y=96; ourChop.vH=0; ourChop.vV=0;  
gameOverCtr=0;
sldPicked=0;
esldCount=-1;
ecShellCtr=0;
gShellCtr=0;
shells.clear();ecShells.clear();
ecShellCtr=0;
ShellCtr=0;
eShells.clear();
eShellCtr=0;
gshells.clear();
lastMission=mission; lastScore=score; lastHealth=health; lastLevel=lvl;

   }
   
   /**
    * Maps effect names to actions. "bg", "expl", "mission", "pick" and "highscr" play sounds only
    * when sound is on. "V1" and "V2" vibrate only when vibration is on. Any other name does
    * nothing. Exceptions from sound or vibration are printed and not passed on, so a failing
    * effect never stops a frame.
    */
   public void gameEffects(String Effect)
   {  try { if(isSoundOn)
         {
            if(Effect.equals("bg")){gamesound.playBg();}
            else if(Effect.equals("expl")){gamesound.playExplosion();}
            else if(Effect.equals("mission")){gamesound.playMissionComplete();}
            else if(Effect.equals("pick")){gamesound.playPickup();}
            else if(Effect.equals("highscr")){gamesound.playHiscore();}
         }
      // startVibra takes a strength and a duration in milliseconds: "V1" gives a short 300 ms
      // pulse for hits, and "V2" a 700 ms pulse for the game-ending grab.
      if (isVibratorOn&&Effect.equals("V1")) {
         DeviceControl.startVibra(100,300);
      }
      else if (isVibratorOn&&Effect.equals("V2")) {
         DeviceControl.startVibra(100,700);
      }
		 
	 }catch(Exception e){System.out.println(e);}
   }
          
}
