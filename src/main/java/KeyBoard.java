import javax.microedition.lcdui.Font;

/**
 *
 * The on-screen keyboard of key.png, drawn at (1,50): rows of ten 12-px keys,
 * A to Z, 0 to 9, then delete and OK.
 */
class KeyBoard {
    static final String KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    static final int DELETE = 36, OK = 37, TOTAL = 38;
    static String name = "";
    static int key = 0;
    static int posX = 1, posY = 50;

    //true when OK is pressed with a name typed
    public static boolean press(String action){
        if(action.equals("right")){
            key = (key+1) % TOTAL;
        }else if(action.equals("left")){
            key = (key+TOTAL-1) % TOTAL;
        }else if(action.equals("down")){
            key += 10;
            if(key >= TOTAL) key = key % 10;
        }else if(action.equals("up")){
            key -= 10;
            if(key < 0) key += 40;
            if(key >= TOTAL) key -= 10;
        }else if(action.equals("select")){
            if(key == OK){
                return name.length() > 0;
            }else if(key == DELETE){
                if(name.length() > 0) name = name.substring(0, name.length()-1);
            }else{
                String typed = name+KEYS.charAt(key);
                //the name field is 60 px wide, its text starts 2 px in
                if(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL).stringWidth(typed) <= 56){
                    name = typed;
                }
            }
        }
        posX = 1 + (key%10)*12;
        posY = 50 + (key/10)*12;
        return false;
    }
}
