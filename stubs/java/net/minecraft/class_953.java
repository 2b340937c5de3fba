// Stand-in for Minecraft's flying-item renderer: it draws the stack an entity shows, here by handing it back.
package net.minecraft;

public class class_953 {
    public class_953(class_310 context) {
    }

    public class_1799 render(class_3856 entity) {
        return entity.method_7495();
    }
}
