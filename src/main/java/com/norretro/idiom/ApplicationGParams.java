/*
 * Static fields shared by every activity for the whole process: preference file and key names, the
 * level count, the unlocked and current level, the sound flag, the filler-character pool and a
 * broadcast action name. Activities read and write these fields directly, and the level values are
 * reloaded from preferences when the choose and puzzle screens start.
 */
package com.norretro.idiom;

import android.app.Application;

public class ApplicationGParams extends Application {
	public static String  channelName = "xiaomi";
	public static int     maxLevels = 200;
	public static String  prefsName = "IdiomSpell";
	public static String  levelKey  = "Level";
    public static String  pointsKey = "0";
    public static String  questionTypeKey  = "QuestionType";
    public static int     unlockedLevel = 0;
    public static int     currentLevel = 0;
    public static String  checkInDateKey   = "CheckInDate";
    public static String  checkInTimesKey  = "CheckInTimes";
    public static boolean soundOn    = true;
    public static String  soundKey   = "SoundOpen";
    /**
     * Pool from which MainActivity draws decoys for the 20 non-answer choice buttons. It must hold
     * at least 20 characters that differ from the answer, or the redraw loop in fillChoiceLetters
     * never ends.
     */
    public static String  fillerChars = "弃暗投明取长补短厚今薄古生离死别苦尽甘来七上八下九死一生三长两短大同小异大材小用大智若愚小题大做上行下效上窜下跳无中生一马当先有天翻地覆化险为夷凶多吉少古为今用古往今来旧仇新恨出生入死有名无实有备无患有眼无珠寻死觅活异口同声异曲同工阳奉阴违此起彼伏吐故纳新同甘共苦因小失大优胜劣败自生自灭评头论足远交近攻求同存异声东击西克己奉公扶弱抑强改邪归正里应外合删繁就简彻头彻尾空前绝后顶天立地拨乱反正居安思危承上启下承前启后虎头蛇尾明争暗斗明枪暗箭明查暗访知彼知己供不应求舍本求末舍生忘死舍近求远举足轻重前因后果将信将疑";
    public static String  answerCorrectAction = "回答正确";
}
