package com.fentera.game.scenedata;

/**
 * A stage's rounds and theme; its rows carry only the common id and name.
 */
public class LevelData extends ActorData {
}
