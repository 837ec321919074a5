// Stands in for the NeoForge server: loads the mod and runs the actions typed on standard input.
package net.evnenor.xprebalance;

import com.google.gson.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.evnenor.xprebalance.mixin.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

/**
 * Keeps one bus, level and player for its whole life, so each action sees what earlier ones left,
 * such as the difficulty or the last chest.
 */
public class ExampleServer {
    final IEventBus bus = BusBuilder.builder().build();
    /**
     * Kept in config order, which is the order call runs their handlers in.
     */
    final List<Class<?>> mixins = new ArrayList<>();
    /**
     * Every action except open drops its orbs here; run counts and clears them after each action.
     */
    final ServerLevel level = new ServerLevel(new ResourceKey<>("minecraft:overworld"));
    final Player player = new Player();
    LootChest chest;

    static class LootChest extends BlockEntity implements RandomizableContainer, RandomizableContainerMixin {
        /**
         * RandomizableContainer.unpackLootTable sets this to null, so a reopen finds no table and
         * the test expects 0.
         */
        ResourceKey<LootTable> lootTable = new ResourceKey<>("minecraft:chests/simple_dungeon");
        LootChest(ServerLevel level) { super(level, new BlockPos(0, 64, 1)); }
        public ResourceKey<LootTable> getLootTable() { return lootTable; }
        public void setLootTable(ResourceKey<LootTable> lootTable) { this.lootTable = lootTable; }
    }

    public static void main(String[] args) throws Exception {
        var server = new ExampleServer();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(server.run(in.nextLine()));
    }

    ExampleServer() throws Exception {
        player.level = level;
        // The mod's classes lie beside its mods.toml
        var toml = getClass().getResource("/META-INF/neoforge.mods.toml");
        // The toml sits in root/META-INF, so two getParent calls reach the class root.
        Path root = Path.of(toml.toURI()).getParent().getParent();
        for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
            // For example net/evnenor/xprebalance/XpRebalanceMod.class becomes
            // net.evnenor.xprebalance.XpRebalanceMod.
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
            // Registering the class subscribes its static handlers.
            if (type.isAnnotationPresent(EventBusSubscriber.class)) bus.register(type);
        }
        // Keeps the quoted value after config=; the greedy (?s).* makes the last such entry win,
        // and with none the whole text stays.
        String configName = new String(toml.openStream().readAllBytes()).replaceAll("(?s).*config=\"([^\"]*)\".*", "$1");
        Map<?, ?> config = new Gson().fromJson(new String(getClass().getResourceAsStream("/" + configName).readAllBytes()), Map.class);
        // Only the mixins array is read, each name prefixed with the package.
        for (Object mixin : (List<?>) config.get("mixins")) mixins.add(Class.forName(config.get("package") + "." + mixin));
    }

    /**
     * Replies with the level for die and portal, the action list for unknown words, and otherwise
     * the xp of the orbs this action left.
     */
    String run(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "difficulty" -> level.difficulty = Difficulty.valueOf(words[1].toUpperCase());
            // smelt common and smelt air differ only in being Items.AIR, and the test expects 2
            // and 0.
            case "smelt" -> bus.post(new PlayerEvent.ItemSmeltedEvent(player, new ItemStack(words[1].equals("air") ? Items.AIR : new Item(Rarity.valueOf(words[1].toUpperCase())))));
            case "kill" -> {
                LivingEntity mob = words[1].equals("monster") ? new Monster() : new Sheep();
                mob.level = level;
                // Handlers may change the amount: kill monster 10 prints 10 on normal, 8 on easy,
                // 13 on hard and 10 on peaceful.
                int dropped = bus.post(new LivingExperienceDropEvent(mob, Integer.parseInt(words[2]))).getDroppedExperience();
                // award adds no orb for zero or less.
                ExperienceOrb.award(level, Vec3.atCenterOf(mob.blockPosition()), dropped);
            }
            case "advancement" -> bus.post(new AdvancementEvent.AdvancementEarnEvent(player, new AdvancementHolder(new Advancement(words[1].equals("shown") ? Optional.of(new DisplayInfo()) : Optional.empty()))));
            case "shear" -> {
                Sheep sheep = new Sheep();
                sheep.sheared = words[1].equals("sheared");
                sheep.baby = words[1].equals("baby");
                bus.post(new PlayerInteractEvent.EntityInteract(player, new ItemStack(words[2].equals("shears") ? Items.SHEARS : Items.AIR), sheep));
            }
            case "die", "portal" -> {
                Player original = new Player(), respawned = new Player();
                original.experienceLevel = Integer.parseInt(words[1]);
                // Coming back from the End keeps everything
                if (words[0].equals("portal")) respawned.experienceLevel = original.experienceLevel;
                // wasDeath is true only for die; from 31 levels the test expects 15 after die and
                // 31 after portal.
                bus.post(new PlayerEvent.Clone(respawned, original, words[0].equals("die")));
                return "level " + respawned.experienceLevel;
            }
            case "break" -> {
                Block block = Map.of("crop", new CropBlock(), "chorus", Blocks.CHORUS_FLOWER, "berries", Blocks.SWEET_BERRY_BUSH, "wart", Blocks.NETHER_WART, "cocoa", Blocks.COCOA).get(words[1]);
                // break crop 7 prints 1, and break crop 6 prints 0.
                call(block, "playerDestroy", level, player, player.blockPosition(), new BlockState(block, Integer.parseInt(words[2])), null, new ItemStack(Items.AIR));
            }
            case "pick" -> call(Blocks.SWEET_BERRY_BUSH, "useWithoutItem", new BlockState(Blocks.SWEET_BERRY_BUSH, Integer.parseInt(words[1])), level, player.blockPosition(), player, new BlockHitResult());
            // Each open makes a new chest in a new level named by the word.
            case "open" -> call(chest = new LootChest(new ServerLevel(new ResourceKey<>(words[1]))), "unpackLootTable", player);
            case "reopen" -> call(chest, "unpackLootTable", player);
            default -> {
                return "actions: difficulty, smelt, kill, advancement, shear, die, portal, break, pick, open, reopen";
            }
        }
        return "xp " + (collect(level) + (chest == null ? 0 : collect((ServerLevel) chest.getLevel())));
    }

    /**
     * Treats every entity as an ExperienceOrb; the clear makes each reply count only the orbs
     * added since the last reply.
     */
    static int collect(ServerLevel level) {
        int xp = level.entities.stream().mapToInt(orb -> ((ExperienceOrb) orb).value).sum();
        level.entities.clear();
        return xp;
    }

    // Mixin's part: HEAD handlers, then the target method, then TAIL handlers
    void call(Object target, String name, Object... args) throws Exception {
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = new CallbackInfoReturnable<>(name, false);
        for (String at : List.of("HEAD", "TAIL")) {
            // Between the two rounds, runs the first public method of that name, inherited ones
            // included.
            if (at.equals("TAIL")) Arrays.stream(target.getClass().getMethods()).filter(m -> m.getName().equals(name)).findFirst().get().invoke(target, args);
            for (Class<?> mixin : mixins) {
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only the first method name and the first At value are compared, as plain
                    // strings.
                    if (inject == null || !inject.method()[0].equals(name) || !inject.at()[0].value().equals(at)) continue;
                    for (Field field : mixin.getDeclaredFields()) {
                        // Each @Shadow field is set statically from the same-named public static
                        // field of the target's class.
                        if (field.isAnnotationPresent(Shadow.class)) field.set(null, target.getClass().getField(field.getName()).get(null));
                    }
                    handler.setAccessible(true);
                    // Runs on the target when it is an instance of the mixin, otherwise on a fresh
                    // instance per handler.
                    handler.invoke(mixin.isInstance(target) ? target : mixin.getDeclaredConstructor().newInstance(), withCallback);
                }
            }
        }
    }
}
