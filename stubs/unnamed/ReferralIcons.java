// Stand-in for a material icon getter (the referral card's gift icon).
package unnamed;

public final class ReferralIcons {
    private ReferralIcons() {
    }

    public static IconPainter referralIcon() {
        return ImageVector.named("Outlined.CardGiftcard");
    }
}
