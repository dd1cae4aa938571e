/*
 * Collects one cricket player's identity and figures through setters, with batting and bowling
 * held as immutable nested value objects, and renders all of it as one line in toString.
 */
package com.lanrilin.realcashgames.Model.sports;

import android.graphics.Point;

/** A cricket player of a match score: who they are, and their batting and bowling figures. */
public class PlayerInfo {
    private String key;
    private String name;
    private String seasonalRole;
    private Batting batting;
    private Bowling bowling;

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeasonalRole(String seasonalRole) {
        this.seasonalRole = seasonalRole;
    }

    public void setBatting(Batting batting) {
        this.batting = batting;
    }

    public void setBowling(Bowling bowling) {
        this.bowling = bowling;
    }

    @Override
    public String toString() {
        // A batting or bowling value left unset prints as null rather than failing.
        return "PlayerInfo{" + key + ", " + name + ", " + seasonalRole + ", " + batting + ", " + bowling + "}";
    }

    public static class Batting {
        public final int runs, balls, fours, sixes;
        public final String strikeRate;

        public Batting(int runs, int balls, int fours, int sixes, String strikeRate) {
            this.runs = runs;
            this.balls = balls;
            this.fours = fours;
            this.sixes = sixes;
            this.strikeRate = strikeRate;
        }

        @Override
        public String toString() {
            // For runs 45, balls 30, fours 5, sixes 2 and strike rate "150.00" this gives 45(30)
            // 4s 5 6s 2 SR 150.00.
            return runs + "(" + balls + ") 4s " + fours + " 6s " + sixes + " SR " + strikeRate;
        }
    }

    public static class Bowling {
        public final int balls, runs, economy, wickets, maidenOvers;
        /**
         * toString prints x before the dot and y after it, as in 3.4.
         */
        public final Point overs;

        public Bowling(int balls, int runs, int economy, int wickets, int maidenOvers, Point overs) {
            this.balls = balls;
            this.runs = runs;
            this.economy = economy;
            this.wickets = wickets;
            this.maidenOvers = maidenOvers;
            this.overs = overs;
        }

        @Override
        public String toString() {
            // For 2 wickets, 31 runs and overs (3, 4) this gives 2/31 in 3.4; overs must not be
            // null here or this throws NullPointerException.
            return wickets + "/" + runs + " in " + overs.x + "." + overs.y;
        }
    }
}
