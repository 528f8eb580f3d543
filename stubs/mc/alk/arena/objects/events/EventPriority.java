// BattleArena stand-in.
package mc.alk.arena.objects.events;

public enum EventPriority { LOW, HIGH }
