/**
 *
 * A shot: "H" the missile, "G" the bomb, "E" the enemy helicopter's shot,
 * "S" a soldier's or the tank's shot, "L" and "R" the gun's shots up-left and up-right.
 * shellFr is 0 in flight, 1 to 7 the explosion's frames once blast is set.
 */
class Shell {
    static final int GROUND = 120;
    int x,y;
    String type;
    boolean blast;
    int shellFr = 0;

    public Shell(int x,int y,String type){
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public void update(){
        if(blast){
            shellFr++;
            return;
        }
        if(type.equals("H")){
            x += 10;
        }else if(type.equals("G")){
            //the bomb bursts a tick after it reaches the ground
            if(y >= GROUND){
                blast = true;
            }else{
                y += 8;
                if(y > GROUND) y = GROUND;
            }
        }else if(type.equals("E")){
            x -= 8;
        }else if(type.equals("S")){
            y -= 8;
        }else if(type.equals("L")){
            x -= 4; y -= 8;
        }else if(type.equals("R")){
            x += 4; y -= 8;
        }
    }
}
