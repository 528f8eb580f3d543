// BattleArena stand-in.
package mc.alk.arena.objects;

/**
 * Only three states here; BattleArena's MatchState has many more.
 */
public enum MatchState { INPRESTART, ONSTART, ONFINISH }
