/*
 * Inflates every app layout under Robolectric and checks that the binding classes in the sources
 * attach to the inflated views. The first test derives a class name in com.obvalor.databinding
 * from each R.layout field and calls its static bind(View). The second finds ButterKnife
 * _ViewBinding sources, maps each target to layouts through LAYOUT_OF or the target's source, and
 * runs the binding constructor on a target allocated without a constructor. Both tests use
 * inflate(), which reuses one lazily built activity. Failures are collected so that one assertion
 * reports them all.
 */
package com.obvalor;

import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import sun.misc.Unsafe;

/** Every layout inflates and binds through its checked-in ViewBinding and ButterKnife classes. */
public class LayoutBindingTest extends AppTest {

    /**
     * Each row is a target class name, with $ for a nested holder, followed by one or more layout
     * names separated by spaces. It is consulted before any source scan, so the
     * AdapterFilterListNew$Holder row makes that binding run on both card_checkbox and
     * card_radio_with_icon.
     */
    private static final String[] LAYOUT_OF = {
            "AdapterFavorite$DataHolder card_fav", "AdapterMyOrders$DataHolder item_my_orders_row",
            "AdapterFilterListNew$Holder card_checkbox card_radio_with_icon",
            "AdapterMenuSectionNew$ItemHolder card_menu_local", "AdapterMenuSectionNew$SectionHolder card_menu_section",
            "AdapterNotification$DataHolder card_notify", "AdapterPassbook$ItemHolder card_passbook",
            "AdapterOnlinePaymentMethod$ChildHolder card_gift_payment_method_child",
            "AdapterOnlinePaymentMethod$Holder card_payment_method",
            "AdapterPaymentMethod$Holder card_payment_method card_payment_method_child",
            "AdapterRestaurantList$DataHolder card_resturant_list", "AdapterSubMenu$ViewHolder card_sub_menu",
            "NearByActivityNew activity_near_by", "CheckInTableNew activity_check_in_table_new",
            "DetailMenuFragmentLocal fragment_detail_menu_new", "GiftCardForm layout_gift_card_form",
            "ReserveTableDialog dialog_reserve_table", "CurrencyConversion activity_currecy_conversion"};
    /**
     * This path is resolved against the working directory, so the tests only find sources when run
     * from the module root.
     */
    private static final Path SRC = Paths.get("src/main/java");

    /**
     * Created on the first inflate() call and reused for every layout without a <fragment> tag;
     * JUnit makes a fresh test instance per test method.
     */
    private AppCompatActivity shared;

    private static AppCompatActivity newActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() drives onCreate, so inflated views resolve the app's
        // styled attributes.
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        return controller.setup().get();
    }

    /** Inflates into a FrameLayout (a <merge> layout into it); layouts with <fragment> get an activity of their own. */
    private View inflate(int id) throws Exception {
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getLayout(id);
        String root = null;
        boolean fragment = false;
        // Walks the whole document: root keeps the first start tag's name, and fragment becomes
        // true if any tag is <fragment>.
        for (int event; (event = xml.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (event != XmlPullParser.START_TAG) continue;
            if (root == null) root = xml.getName();
            fragment |= xml.getName().equals("fragment");
        }
        if (shared == null) shared = newActivity();
        // A layout containing <fragment> gets a fresh activity, so a fragment tag is never
        // inflated twice into one activity.
        AppCompatActivity activity = fragment ? newActivity() : shared;
        // A <merge> root must attach to a parent, so in that case the FrameLayout itself is
        // returned. Otherwise the parent only supplies layout params and the inflated root is
        // returned unattached.
        return LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), "merge".equals(root));
    }

    private static String describe(Throwable e) {
        // Reflective calls wrap the real error in InvocationTargetException. The loop then
        // descends to the deepest cause and stops at a cause that refers to itself.
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        return cause.getClass().getSimpleName() + ": " + cause.getMessage();
    }

    /** Every R.layout of the app or of a databinding class inflates, its XBinding binds on it, and every databinding class has one. */
    @Test
    public void everyLayoutInflatesAndBindsItsViewBinding() throws Exception {
        List<String> failures = new ArrayList<>();
        Set<String> bound = new HashSet<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            // Underscore-separated parts are capitalised and joined, e.g. item_my_orders_row
            // becomes ItemMyOrdersRowBinding; an empty part from a doubled underscore stays empty.
            String name = field.getName(), binding = Arrays.stream(name.split("_"))
                    .map(p -> p.isEmpty() ? p : Character.toUpperCase(p.charAt(0)) + p.substring(1))
                    .collect(Collectors.joining()) + "Binding";
            Class<?> type = null;
            try {
                type = Class.forName("com.obvalor.databinding." + binding);
            } catch (ClassNotFoundException e) {
                // A field with neither a binding class nor an XML file in the app's layout folder
                // is skipped. A layout that has XML but no binding is still inflated, then skipped
                // at the bind step.
                if (!Files.exists(Paths.get("src/main/res/layout", name + ".xml"))) continue;
            }
            View root;
            try {
                root = inflate(field.getInt(null));
                inflated++;
            } catch (Throwable e) {
                failures.add(name + ": " + describe(e));
                continue;
            }
            if (type == null) continue;
            try {
                // bind is static, hence the null receiver. A view id missing from root surfaces as
                // a wrapped exception and is recorded.
                type.getMethod("bind", View.class).invoke(null, root);
                bound.add(binding);
            } catch (Throwable e) {
                failures.add(binding + " on " + name + ": " + describe(e));
            }
        }
        // Any binding source that was neither bound nor given a bind failure above has no matching
        // R.layout field. The listing is not recursive, and stripping .java from the file name
        // yields the class name.
        try (Stream<Path> files = Files.list(SRC.resolve("com/obvalor/databinding"))) {
            files.map(p -> p.getFileName().toString().replace(".java", "")).filter(b -> !bound.contains(b))
                    .filter(b -> failures.stream().noneMatch(f -> f.startsWith(b + " on ")))
                    .forEach(b -> failures.add(b + ": no R.layout it binds on"));
        }
        assertTrue(inflated + " inflated, " + bound.size() + " bound; failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Layout: LAYOUT_OF, else the one R.layout its target's source names; a binding others extend binds through their super(). */
    @Test
    public void everyButterKnifeBindingBindsOnItsTargetsLayout() throws Exception {
        Map<String, String[]> table = new HashMap<>();
        // The key is the text before the first space; the remainder splits into layout names.
        for (String row : LAYOUT_OF) table.put(row.split(" ")[0], row.substring(row.indexOf(' ') + 1).split(" "));
        // Unsafe is read through its private singleton field so that targets can be created
        // without running their constructors.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        List<Class<?>> bindings = new ArrayList<>();
        try (Stream<Path> files = Files.walk(SRC)) {
            // Sorting keeps the failure order stable. Each path relative to SRC becomes a class
            // name, e.g. a file named AdapterFavorite$DataHolder_ViewBinding.java loads as that
            // class in its package.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith("_ViewBinding.java")).sorted()::iterator)
                bindings.add(Class.forName(SRC.relativize(p).toString().replace('/', '.').replace(".java", "")));
        }
        // A binding that is another binding's superclass is skipped below, because the subclass
        // constructor runs it through super().
        Set<Class<?>> extended = bindings.stream().map(Class::getSuperclass).collect(Collectors.toSet());
        List<String> failures = new ArrayList<>();
        int binds = 0;
        for (Class<?> binding : bindings) {
            if (extended.contains(binding)) continue;
            // Strips the package and the suffix, e.g. AdapterFavorite$DataHolder_ViewBinding gives
            // the target AdapterFavorite$DataHolder.
            String target = binding.getName().substring(binding.getPackage().getName().length() + 1).replace("_ViewBinding", "");
            String[] layouts = table.get(target);
            if (layouts == null) {
                Set<String> refs = new TreeSet<>();
                // Scans the outer class's source file, named from the part before $, for R.layout
                // references. The TreeSet drops repeats, so the source must name exactly one
                // distinct layout.
                Matcher m = Pattern.compile("R\\.layout\\.(\\w+)").matcher(new String(Files.readAllBytes(
                        SRC.resolve(binding.getPackage().getName().replace('.', '/')).resolve(target.split("\\$")[0] + ".java"))));
                while (m.find()) refs.add(m.group(1));
                if (refs.size() != 1) {
                    failures.add(binding.getSimpleName() + ": no layout mapped (source names " + refs + ")");
                    continue;
                }
                layouts = refs.toArray(new String[0]);
            }
            // The first parameter type of the chosen constructor is the target class that gets
            // allocated below.
            Constructor<?> constructor = Arrays.stream(binding.getConstructors())
                    .filter(c -> c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class).findFirst().orElse(null);
            if (constructor == null) {
                failures.add(binding.getSimpleName() + ": no (Target, View) constructor");
                continue;
            }
            for (String layout : layouts) {
                try {
                    View root = inflate(R.layout.class.getField(layout).getInt(null));
                    // The target comes from allocateInstance with its fields at default values.
                    // The binding constructor then looks up its views in root and fails if an id
                    // is absent.
                    constructor.newInstance(unsafe.allocateInstance(constructor.getParameterTypes()[0]), root);
                    binds++;
                } catch (Throwable e) {
                    failures.add(binding.getSimpleName() + " on " + layout + ": " + describe(e));
                }
            }
        }
        // The middle count is how many scanned bindings were skipped because another binding
        // extends them.
        assertTrue(bindings.size() + " bindings, " + extended.stream().filter(bindings::contains).count()
                + " through subclasses, " + binds + " binds; failures:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
