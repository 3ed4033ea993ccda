// Contoh: memerankan host (Forge yang memuat mod, lalu game dengan client dan server) yang tidak bisa jalan di sini.
package example;

import com.jaldalio.throwablebottles.BottleThrowHandler;
import com.jaldalio.throwablebottles.ModEntities;
import com.jaldalio.throwablebottles.ThrownChargedBottle;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;
import org.joml.Vector3f;

public class ThrowableBottlesHost {
    /**
     * One registration event shared by every host: loadMod posts it once on the mod bus, the
     * renderer subscriber fills its map, and drawn reads the provider back from it.
     */
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    /**
     * Lets loadMod run only once per JVM, because the mod's registries and handlers are static; it
     * is set only after loadMod returns, so a failed load is tried again by the next host.
     */
    private static boolean loaded;

    /**
     * The boolean is the level's client-side flag (f_46443_): false for the server level, true for
     * the client level.
     */
    public final Level serverLevel = new Level(false), clientLevel = new Level(true);
    public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
    public final LocalPlayer localPlayer = new LocalPlayer(clientLevel);
    public final LivingEntity target = new LivingEntity(serverLevel);

    // Dunia baru: tiap player pegang 3 botol, target 3 blok di depan
    public ThrowableBottlesHost() {
        try {
            if (!loaded) loadMod();
        } catch (Exception e) {
            throw new IllegalStateException("mod gagal dimuat", e);
        }
        loaded = true;
        // Each player gets its own stack, so the server count can drop on a throw while the client
        // stack keeps its own count.
        serverPlayer.mainHand = new ItemStack(Items.f_42590_, 3);
        localPlayer.mainHand = new ItemStack(Items.f_42590_, 3);
        // Only the target is added to the server level; the players stay at the origin, so the
        // target sits three blocks along +z, the direction a yaw of 0 gives in m_37251_.
        target.z = 3;
        serverLevel.m_7967_(target);
        // Each new host takes over the client singleton's player and level, so the most recently
        // built host is the one the client side sees.
        Minecraft.m_91087_().f_91074_ = localPlayer;
        Minecraft.m_91087_().f_91073_ = clientLevel;
        SimpleChannel.integratedServerPlayer = serverPlayer;
    }

    // Seperti Forge: modId dari mods.toml, construct class @Mod, daftarkan @EventBusSubscriber, lalu event registry
    private static void loadMod() throws Exception {
        // Expects mods.toml as a plain file in a directory; the root is two levels above it, above
        // META-INF.
        Path root = Path.of(ThrowableBottlesHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        // Takes the first line that begins exactly with modId= and keeps the text between its
        // first pair of double quotes: modId="throwablebottles" splits into [modId=,
        // throwablebottles] and gives throwablebottles. With no such line, orElseThrow fails and
        // the constructor rethrows that as IllegalStateException.
        String modId = Files.readAllLines(root.resolve("META-INF/mods.toml")).stream()
                .filter(line -> line.startsWith("modId=")).findFirst().orElseThrow().split("\"")[1];
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Collects every class file under the root, whatever its package; the annotation checks
        // below decide which ones count.
        List<Path> files = Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList();
        for (Path file : files) {
            // Turns the relative path into a class name, so
            // com/jaldalio/throwablebottles/ModEntities.class becomes
            // com.jaldalio.throwablebottles.ModEntities; passing false loads the class without
            // running its static initializers just to scan it.
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false,
                    ThrowableBottlesHost.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A @Mod class for this modId is built through its public no-argument constructor, as
            // Forge does; an annotation naming another mod is skipped.
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
            // A MOD subscriber goes on the mod bus and any other goes on Forge's global bus;
            // registering the class rather than an instance hooks its static @SubscribeEvent
            // methods.
            if (subscriber != null && subscriber.modid().equals(modId))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        // Both events are posted only after every class is built and subscribed, so every listener
        // receives them. Renderers come second because registering one calls
        // THROWN_CHARGED_BOTTLE.get(), which throws until the entity type is registered.
        modBus.post(new RegisterEvent());
        modBus.post(RENDERERS);
    }

    // Satu tick game: client dulu (input use), lalu server
    public void tick(boolean useHeld) {
        // KeyMapping.m_90857_ reports this flag, so it stands for the player holding or letting go
        // of use.
        Minecraft.m_91087_().f_91066_.f_92095_.down = useHeld;
        // The client tick runs before the server tick, so whatever the client does with this
        // tick's input is in place when the server tick runs.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    // Tahan use sekian tick, lepas, kembalikan botol terakhir di server level (null kalau tidak ada)
    public ThrownChargedBottle throwAfter(int heldTicks) {
        // Holds use for heldTicks ticks, then runs one tick with it released; with heldTicks 0 it
        // only releases a charge built by earlier ticks.
        for (int i = 0; i < heldTicks; i++) tick(true);
        tick(false);
        // Returns the last bottle in the server level's list, which is the newest because m_7967_
        // appends. If this release spawns nothing, a bottle from an earlier throw still in the
        // list is returned, and with no bottle at all the result is null.
        return (ThrownChargedBottle) serverLevel.entities.stream().filter(ThrownChargedBottle.class::isInstance)
                .reduce((first, last) -> last).orElse(null);
    }

    // Tick botol sampai pecah (paling lama 100 tick), kembalikan jumlah tick terbang
    public int fly(ThrownChargedBottle bottle) {
        int flight = 0;
        // Ticks only this bottle, not the rest of the world, until it leaves the level's list or
        // 100 ticks pass; 100 means it never shattered and 0 means it was already gone.
        for (; flight < 100 && serverLevel.entities.contains(bottle); flight++) bottle.m_8119_();
        return flight;
    }

    // Seperti client: item yang digambar renderer yang terdaftar untuk botol
    @SuppressWarnings("unchecked")
    public static Object drawn(ThrownChargedBottle bottle) {
        // Looks up the provider registered for the bottle's type, builds a renderer with an empty
        // Context and returns whatever render gives. The cast is unchecked because the map stores
        // wildcard providers; with no provider registered, get gives null and the call fails.
        return ((EntityRendererProvider<ThrownChargedBottle>) RENDERERS.renderers.get(ModEntities.THROWN_CHARGED_BOTTLE.get()))
                .create(new EntityRendererProvider.Context()).render(bottle);
    }

    public static void main(String[] args) throws Exception {
        // The tick count comes from the first argument, defaults to 10 and is raised to at least
        // 1, so a charge is under way before the release below.
        int ticks = Math.max(1, args.length > 0 ? Integer.parseInt(args[0]) : 10);
        var host = new ThrowableBottlesHost();
        System.out.println("Mod dimuat: entity " + ModEntities.THROWN_CHARGED_BOTTLE.id);
        for (int i = 0; i < ticks; i++) host.tick(true);
        var pose = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(InteractionHand.MAIN_HAND, pose, 0f));
        // The server's entry for this player: index 0 is the counted ticks and index 1 is the hand
        // number printed below. It exists because the loop above held use with bottles in the main
        // hand.
        int[] charging = BottleThrowHandler.chargingPlayers.get(host.serverPlayer.m_20148_());
        System.out.println("START: server hitung " + charging[0] + " tick di hand " + charging[1]
                + ", translasi pose tangan " + pose.pose.getTranslation(new Vector3f()));
        // Releasing with heldTicks 0 throws the charge built by the loop above.
        ThrownChargedBottle bottle = host.throwAfter(0);
        var tag = new CompoundTag();
        // Writes the bottle's save data so its Charge value can be printed.
        bottle.m_7380_(tag);
        System.out.printf("RELEASE: charge %.2f, kecepatan %.2f, suara %s, sisa %s, renderer menggambar %s%n",
                tag.m_128457_("Charge"), Math.sqrt(bottle.dx * bottle.dx + bottle.dy * bottle.dy + bottle.dz * bottle.dz),
                host.serverLevel.sounds, host.serverPlayer.mainHand, drawn(bottle));
        // Clears the throw sound, so the next line shows only the sounds made while the bottle
        // flies and breaks.
        host.serverLevel.sounds.clear();
        System.out.println("Pecah setelah " + host.fly(bottle) + " tick: health target " + host.target.health
                + ", suara " + host.serverLevel.sounds + ", " + host.serverLevel.particles.size() + " partikel");
    }
}
