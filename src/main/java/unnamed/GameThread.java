/*
 * Runs one animated game object per thread and picks its behaviour by mode: CLOUD scrolls the
 * cloud and times enemy launches and thunder, ENEMYLeft and ENEMYRight fly an enemy in, make it
 * fire and fly it back, ENEMYFireLeft and ENEMYFireRight move its bullet, MyFire moves the
 * player's shot and THUNDER drops a bolt. Instances cooperate through the HawkCanvas: one thread
 * sets fields of another (mode, hit, sprite position, tick counters) and then asks the canvas to
 * start or fire it. Each loop moves its sprite, tests hits against canvas.hawk or canvas.enemy and
 * sleeps 100 ms per tick, 30 ms for the player's shot. The static stopped, paused and kills are
 * shared by all instances.
 */
package unnamed;

public class GameThread implements Runnable{
    /**
     * The latest thread made by start(); release and waitAndRelease clear it.
     */
    public Thread thread;
    public HawkSprite sprite;       // moving sprite
    public HawkSprite b;
    public  static int a_4=0;
    /**
     * stopped and paused are static, so stopping or pausing applies to every GameThread at once.
     */
    public static volatile boolean stopped = false;
    public static int b_2=0;
    /**
     * Starts true, so no loop makes progress until it is cleared; each loop tests it before
     * stopped, so a paused loop does not see a stop.
     */
    public static volatile boolean paused=true;
    public HawkCanvas canvas;
    /**
     * Shared by all instances; MyFire compares it with canvas.totalEnemies and resets it to 0 when
     * they match.
     */
    public static int kills=0;           // kill count
    public String mode="";
    public boolean hit = false;        // ends the enemy's flight
    public MyRandom random = new MyRandom();

    public boolean armed = false;        // thunder armed

    public boolean spawnPending = true;  // enemy spawn pending
    /**
     * CLOUD ticks since the last thunder strike; reset at the start of each pass and on reaching
     * 18, and set to 17 by THUNDER.
     */
    public int thunderTicks = 0;
    /**
     * CLOUD ticks toward the next enemy launch at 75; unlike thunderTicks it is not reset between
     * passes, and enemy threads zero it on a hit.
     */
    public int enemyTicks=0;

    public int startX,startY;



    /**
     * startX and startY hold the start position. CLOUD restarts each pass at x startX and pins y to
     * startY every tick.
     */
    public GameThread(HawkSprite sprite, HawkCanvas canvas, String mode) {
       this.sprite = sprite;
       this.canvas = canvas;
       this.mode = mode;
       startX = this.sprite.getX();
       startY = this.sprite.getY();
    }

    public void run(){

        // Every exception, including InterruptedException from sleep, is caught below and ends the
        // thread without any message.
        try{
            // Modes are compared with ==, so mode must be the very string literal used here. An
            // equal string built at runtime matches no branch.
            if( mode == "CLOUD"){
                // stopped is read only here, between passes, so a stop takes effect once the cloud
                // has left the screen.
                while(!stopped) {

                    sprite.setX(startX);

                    thunderTicks=0;

                    // Each pass moves the cloud 5 px left per 100 ms tick until x is at most -332:
                    // from startX 0 that takes 67 ticks and ends at -335.
                    while (sprite.getX() > -332) {
                        if (paused){
                            continue;
                        }

                        sprite.setX(sprite.getX() - 5);
                        sprite.setY(startY);
                        canvas.repaint();
                        thunderTicks++;
                        Thread.sleep(100);

                        enemyTicks++;

                        // Spawns one enemy when the tick count reaches 75 (7.5 s) and spawnPending
                        // is set. It stays false until an enemy thread sets
                        // canvas.cloudThread.spawnPending again. If it is false at 75, enemyTicks
                        // keeps counting past it; the enemy threads reset
                        // canvas.cloudThread.enemyTicks on a hit.
                        if (enemyTicks == 75 && spawnPending ) {
                            enemyTicks = 0;
                            spawnPending = false;

                            // An enemy entering from the left starts at x -30 as ENEMYRight, one
                            // from the right at x 200 as ENEMYLeft; hit is cleared so that its
                            // flight loops run.
                            if (random.next(176)< 88) {
                                canvas.enemyThread.hit = false;
                                canvas.enemyThread.mode = "ENEMYRight";
                                canvas.enemyThread.sprite.setX(-30);
                                canvas.startEnemy();
                            } else {
                                canvas.enemyThread.hit = false;
                                canvas.enemyThread.mode = "ENEMYLeft";
                                canvas.enemyThread.sprite.setX(200);
                                canvas.startEnemy();
                            }
                        }

                        // Every 18 ticks (1.8 s) canvas.thunder gets a new x from random, moved 25
                        // px right of this sprite if it landed to its left. THUNDER sets
                        // canvas.cloudThread.thunderTicks to 17 so this fires on the next tick.
                        if (thunderTicks == 18) {
                            thunderTicks = 0;

                            canvas.thunderThread.sprite.setX(random.next(120));

                            if (canvas.thunderThread.sprite.getX() < sprite.getX()){
                                canvas.thunderThread.sprite.setX(sprite.getX() + 25);
                            }

                            canvas.strikeThunder();
                        }
                    }

                }

            }else if(mode == "ENEMYLeft") {

                // initXpos is where the enemy started (200 when CLOUD launches it) and marks the
                // end of the return flight.
                final int initXpos = sprite.getX();
                int currentframe=0;

                // Flies left 10 px per tick while x is above 90: from 200 that is 11 ticks,
                // stopping at 90. hit, set by MyFire or by the checks below, ends the flight at
                // once.
                while (sprite.getX() > 90) {
                    if (hit){
                        break;
                    }
                    if (paused){continue;}
                    if (stopped) {
                        break;
                    }
                    // The hit window is ±9 px around the enemy, widened to ±20 px when
                    // canvas.lowered is set or canvas.frame is 1.
                    if (!canvas.lowered && canvas.frame != 1) {
                        // Only x is compared; the hawk's y plays no part in this test.
                        if (canvas.hawk.getX() >= sprite.getX() - 9 && canvas.hawk.getX() <= sprite.getX() +9 ) {
                            canvas.hawkIsHit = true;
                            hit = true;
                            canvas.canMoveRight = false;
                            canvas.canMoveLeft = false;
                            canvas.showBlast(canvas.enemy.getX(), canvas.enemy.getY());
                            // After a hit the enemy moves to 140, and hit also skips the firing
                            // and the return flight.
                            sprite.setX(140);
                            // Zeroing the cloud's counter means the next enemy is due 75 cloud
                            // ticks after this hit.
                            canvas.cloudThread.enemyTicks = 0;
                            HawkCanvas.lives--;
                            canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                            break;
                        }
                    }else {
                        if (canvas.hawk.getX() <= sprite.getX() +20 && canvas.hawk.getX() >= sprite.getX() -20) {
                            canvas.hawkIsHit = true;
                            hit = true;
                            canvas.canMoveRight = false;
                            canvas.canMoveLeft = false;
                            canvas.showBlast(canvas.enemy.getX(), canvas.enemy.getY());
                            sprite.setX(140);
                            canvas.cloudThread.enemyTicks = 0;
                            HawkCanvas.lives--;
                            if (canvas.lowered){
                                // With canvas.lowered set, the explosion is drawn 10 px higher.
                                canvas.explode(canvas.hawk.getX(), canvas.hawk.getY() - 10);
                            }else
                                canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                            break;
                        }
                    }

                                        sprite.setX(sprite.getX() - 10);
                                        sprite.setY(sprite.getY());
                                        currentframe++;

                                        if(currentframe > 1)
                                            currentframe=0;

                                        // createLeftFrame returns the sprite to use from now on, so
                                        // sprite is reassigned every frame. currentframe alternates
                                        // between 0 and 1.
                                        sprite = canvas.createLeftFrame(sprite.getX(), sprite.getY(), currentframe);

                    Thread.sleep(100);
                }

                // When the inbound flight ends without a hit, the bullet thread gets its mode,
                // canvas.enemyThread.sprite is replaced by the result of createLeftSprite, and the
                // canvas fires the bullet.
                if (!hit) {
                    canvas.enemyFireThread.mode = "ENEMYFireLeft";
                    canvas.enemyThread.sprite = canvas.createLeftSprite(canvas.enemy.getX(), canvas.enemy.getY());
                    canvas.fireEnemyFire();
                    Thread.sleep(100);
                }

                // Flies back right 10 px per tick until x passes initXpos; here the frame is made
                // before the move, unlike in the inbound loop.
                while (sprite.getX() <= initXpos) {
                    if (hit){
                        break;
                    }
                    if (paused) {continue;}
                    if (stopped) {
                        break;
                    }


                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    sprite = canvas.createRightFrame(sprite.getX(), sprite.getY(), currentframe);

                    sprite.setX(sprite.getX() + 10);
                    sprite.setY(sprite.getY());

                    Thread.sleep(100);

                }


                // Every way out of the two loops reaches this line, which lets CLOUD launch the
                // next enemy.
                canvas.cloudThread.spawnPending = true;

            }else if(mode == "ENEMYRight") {

                final int initXpos = sprite.getX();

                int currentframe=0;

                // Mirrors ENEMYLeft: from -30 it moves right 10 px per tick while x is below 48, 8
                // ticks ending at 50, with the same hit tests; a hit still moves it to 140.
                while (sprite.getX() < 48) {
                    if (hit){
                        break;
                    }
                    if (paused){continue;}
                    if (stopped) {
                        break;
                    }
                    if (!canvas.lowered && canvas.frame != 1) {
                        if (canvas.hawk.getX() >= sprite.getX() - 9 && canvas.hawk.getX() <= sprite.getX() +9 ) {
                            canvas.hawkIsHit = true;
                            hit = true;
                            canvas.canMoveRight = false;
                            canvas.canMoveLeft = false;
                            canvas.showBlast(canvas.enemy.getX(), canvas.enemy.getY());
                            sprite.setX(140);
                            canvas.cloudThread.enemyTicks = 0;
                            HawkCanvas.lives--;
                            canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                            break;
                        }
                    }else {
                        if (canvas.hawk.getX() <= sprite.getX() +20 && canvas.hawk.getX() >= sprite.getX() -20) {
                            canvas.hawkIsHit = true;
                            hit = true;
                            canvas.canMoveRight = false;
                            canvas.canMoveLeft = false;
                            canvas.showBlast(canvas.enemy.getX(), canvas.enemy.getY());
                            sprite.setX(140);
                            canvas.cloudThread.enemyTicks = 0;
                            HawkCanvas.lives--;
                            if (canvas.lowered){
                                canvas.explode(canvas.hawk.getX(), canvas.hawk.getY() - 10);
                            }else
                                canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                            break;
                        }
                    }

                    sprite.setX(sprite.getX() + 10);
                    sprite.setY(sprite.getY());
                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    sprite = canvas.createRightFrame(sprite.getX(), sprite.getY(), currentframe);



                    Thread.sleep(100);
                }


                if (!hit) {
                    canvas.enemyFireThread.mode = "ENEMYFireRight";
                    canvas.enemyThread.sprite = canvas.createRightSprite(canvas.enemy.getX(), canvas.enemy.getY());
                    canvas.fireEnemyFire();
                    Thread.sleep(100);
                }

                // Returns left until x falls below initXpos, then sets the cloud's spawnPending
                // again.
                while (sprite.getX() >= initXpos) {
                    if (hit){
                        break;
                    }
                    if (paused){continue;}
                    if (stopped){
                        break;
                    }


                    sprite.setX(sprite.getX() - 10);
                    sprite.setY(sprite.getY());
                    currentframe++;

                    if(currentframe > 1)
                        currentframe=0;

                    sprite = canvas.createLeftFrame(sprite.getX(), sprite.getY(), currentframe);


                    Thread.sleep(100);
                }

                canvas.cloudThread.spawnPending = true;

            }else if(mode == "ENEMYFireLeft") {
                // The bullet starts 3 px left of the enemy and moves 10 px left per tick until x
                // drops below -15; its y is never changed.
                sprite.setX(canvas.enemy.getX()-3);
                while (sprite.getX()>= -15){
                    if (paused){continue;}
                    if(stopped){
                        break;
                    }
                    // A hit needs bullet x in (canvas.hawk x - 12, canvas.hawk x + 10] and bullet y
                    // below canvas.hawk's y.
                    if (sprite.getX()-10 <= canvas.hawk.getX() && sprite.getX() > canvas.hawk.getX()-12 && sprite.getY() > canvas.hawk.getY()){
                        canvas.hawkIsHit = true;
                        // On a hit the bullet moves to -30 and the loop stops.
                        sprite.setX(-30);
                        canvas.canMoveRight = false;
                        canvas.canMoveLeft = false;
                        HawkCanvas.lives--;
                        canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                        break;
                    }
                    sprite.setX(sprite.getX()-10);
                    sprite.setY(sprite.getY());

                    Thread.sleep(100);
                }


            }else if(mode == "MyFire") {

                // facing is also compared by reference, so it must hold one of these literals. A
                // left shot starts 10 px left of the hawk and moves 6 px per 30 ms tick until x is
                // below -20.
                if (canvas.facing == "LEFT") {
                    sprite.setX(canvas.hawk.getX()-10);
                    while (sprite.getX() >= -20) {
                        if (paused){continue;}
                        if (stopped) {
                            break;
                        }
                        // A hit needs canvas.enemy's x strictly between -5 and 100, the enemy
                        // thread's sprite x plus 15 at or beyond the shot, and the shot to the
                        // right of -5.
                        if (canvas.enemy.getX() > -5 && canvas.enemy.getX() < 100 &&
                                canvas.enemyThread.sprite.getX() + 15 >= sprite.getX() && sprite.getX() > -5) {
                            // The shot and the enemy sprite both move to -30, and setting the
                            // enemy thread's hit makes its flight loops break at their next check,
                            // which also sets spawnPending again; each kill adds 50 to the score.
                            sprite.setX(-30);
                            canvas.enemyThread.hit = true;
                            HawkCanvas.score = HawkCanvas.score + 50;
                            canvas.showBlast(canvas.enemy.getX(), canvas.enemy.getY());
                            canvas.enemyThread.sprite.setX(-30);
                             kills++;

                            canvas.enemiesLeft--;

                             // Reaching canvas.totalEnemies kills sets stopped and stops every thread.
                             // It copies HawkCanvas.score, HawkCanvas.lives and the pre-incremented
                             // HawkCanvas.stageNumber into canvas.midlet and resets the kill count
                             // before showLoader() and restartGame().
                             if(kills == canvas.totalEnemies){
                                 stopped = true;

                                 Thread.sleep(300);

                                 canvas.release();

                                 canvas.midlet.score = HawkCanvas.score;
                                 canvas.midlet.lives = HawkCanvas.lives;
                                 // The stage number is incremented before it is copied, so the
                                 // midlet receives the next stage.
                                 canvas.midlet.stage = ++HawkCanvas.stageNumber;
                                 kills =0;
                                 canvas.midlet.showLoader();
                                 canvas.midlet.restartGame();
                             }

                            break;
                        }
                        sprite.setX(sprite.getX() - 6);
                        Thread.sleep(30);
                    }

                } else if (canvas.facing == "RIGHT") {
                    // A right shot starts 16 px right of the hawk and moves right until x reaches
                    // 150. It hits when canvas.enemy's x is strictly between 90 and 140, the enemy
                    // x minus 15 is at or behind the shot, and the shot is left of 128; the enemy
                    // sprite then moves to 140.
                    sprite.setX(canvas.hawk.getX()+16);
                    while (sprite.getX()<150) {
                        if (paused){continue;}
                        if (stopped) {
                            break;
                        }
                        if (canvas.enemy.getX() < 140 && canvas.enemy.getX()>90 &&
                                canvas.enemy.getX()-15 <= sprite.getX() && sprite.getX()<128) {
                            sprite.setX(190);
                            canvas.enemyThread.hit = true;
                            HawkCanvas.score = HawkCanvas.score+50;
                            canvas.showBlast(canvas.enemy.getX(), canvas.enemy.getY());
                            canvas.enemyThread.sprite.setX(140);
                             kills++;

                            canvas.enemiesLeft--;

                             if(kills == canvas.totalEnemies){
                                 stopped = true;

                                 Thread.sleep(300);

                                 canvas.release();

                                 canvas.midlet.score = HawkCanvas.score;
                                 canvas.midlet.lives = HawkCanvas.lives;
                                 canvas.midlet.stage = ++HawkCanvas.stageNumber;
                                 kills =0;
                                 canvas.midlet.showLoader();
                                 canvas.midlet.restartGame();
                             }

                            break;
                        }
                        sprite.setX(sprite.getX() + 6);
                        Thread.sleep(30);
                    }
                }
                // Runs however the shot ended, including when facing matched neither literal:
                // canvas.placeFacing gets the hawk's position and canvas.fireReady is set back to
                // true.
                canvas.placeFacing(canvas.hawk.getX(), canvas.hawk.getY());
                canvas.fireReady = true;
            }else if(mode == "ENEMYFireRight"){
                // The bullet starts 20 px right of the enemy and moves 10 px right per tick until
                // x reaches 150; a hit needs x in [hawk x - 5, hawk x + 12) and the bullet's y
                // below the hawk's.
                sprite.setX(canvas.enemy.getX()+20);
                while (sprite.getX() < 150) {
                    if (paused){continue;}
                    if (stopped) {
                        break;
                    }
                    if (sprite.getX() + 5  >= canvas.hawk.getX() && sprite.getX()< canvas.hawk.getX()+12 && sprite.getY() > canvas.hawk.getY()) {
                        canvas.hawkIsHit = true;
                        sprite.setX(-30);
                        canvas.canMoveRight = false;
                        canvas.canMoveLeft = false;
                        HawkCanvas.lives--;
                        canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                        break;
                    }
                    sprite.setX(sprite.getX()+10);
                    sprite.setY(sprite.getY());
                    Thread.sleep(100);
                }
            }else if(mode == "THUNDER"){
                 // The drift direction is fixed at launch by comparing the start x with
                 // canvas.hawk's x at that moment.
                 final int initXpos = sprite.getX();
                // The bolt falls from y 30 by 15 px per tick until y reaches 170, which takes 10
                // ticks and ends at 180 when nothing is hit.
                sprite.setY(30);
                final int target = canvas.hawk.getX();

                while (sprite.getY() < 170) {
                    if (paused){continue;}
                    if (stopped) {
                        break;
                    }
                    // Checked only until the first pass where it fails, because armed then stays
                    // set and nothing here clears it. When it holds, the bolt moves to -30 and
                    // canvas.cloudThread.thunderTicks is set to 17 so the CLOUD thread repositions
                    // canvas.thunder on its next tick.
                    if(canvas.cloud.getX() + 332 - sprite.getX() < sprite.getX() && canvas.cloud.getX() < 176 && !armed){
                        sprite.setX(-30);
                        canvas.cloudThread.thunderTicks = 17;
                        break;
                    } else {
                        armed = true;
                    }
                    sprite.setY(sprite.getY()+15);

                    // The bolt moves 6 px right when it started left of the hawk and x is below
                    // 150; in every other case it moves 6 px left while x is above 0, so a start x
                    // equal to the hawk's drifts left.
                    if(initXpos < target && sprite.getX()<150){
                        sprite.setX(sprite.getX() + 6);
                    } else if(sprite.getX()>0){
                        sprite.setX(sprite.getX() - 6);
                    }

                    if (!canvas.lowered && canvas.frame != 1) {
                        // A hit needs x within ±9 px (±20 px in the other branch) and y + 25
                        // between canvas.hawk's y and canvas.height.
                        if (canvas.hawk.getX() >= sprite.getX() - 9 && canvas.hawk.getX() <= sprite.getX() +9 && sprite.getY() + 25 >= canvas.hawk.getY() && sprite.getY()+ 25<= canvas.height) {
                            canvas.hawkIsHit = true;
                            sprite.setY(-30);
                            canvas.canMoveRight = false;
                            canvas.canMoveLeft = false;
                            HawkCanvas.lives--;
                            canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                            break;
                        }
                    }else {
                        if (canvas.hawk.getX() >= sprite.getX() -20 && canvas.hawk.getX() <= sprite.getX()+20 && sprite.getY() + 25 >= canvas.hawk.getY() && sprite.getY() + 25 <= canvas.height){
                            canvas.hawkIsHit = true;
                            sprite.setY(-30);
                            canvas.canMoveRight = false;
                            canvas.canMoveLeft = false;
                            HawkCanvas.lives--;
                            if (canvas.lowered){
                                canvas.explode(canvas.hawk.getX(), canvas.hawk.getY() - 10);
                            }else
                                canvas.explode(canvas.hawk.getX(), canvas.hawk.getY());
                            break;
                        }
                    }

                    Thread.sleep(100);

                }
            }


        } catch (Exception e) {
        }


    }

    /**
     * Drops this object's references; a run loop still going on it that next touches sprite or
     * canvas throws NullPointerException, which run's catch turns into the end of that thread.
     */
    public void release(){
        try{
            sprite = null;
            thread=null;
            canvas=null;
            System.gc();
        }catch(Exception e){

        }
    }
    public void waitAndRelease(){
        try{

            thread.wait();
            thread = null;
            sprite =null;
            b = null;
        }catch(Exception e){

        }
    }
    public void start(){
        try{
                thread = null;
                // Each call starts a new thread on this object. An earlier thread keeps running,
                // since only the reference thread is replaced.
                thread = new Thread(this);
                thread.start();
                System.gc();
        }catch(Exception e){

        }
    }
}
