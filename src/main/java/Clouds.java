/**
 * Drifts a cloud one pixel per update: left when dir is zero or more, and right otherwise.
 */
class Clouds{
    int x,y;
    int speed = -1;
    public Clouds(int x,int y){
        this.x = x;
        this.y = y ;
    }
    public void update(int dir){
        speed = -1;
        if(dir >= 0){
            x = x + speed;
        }else if(dir < 0){
            x = x - speed;
        }
    }
}
