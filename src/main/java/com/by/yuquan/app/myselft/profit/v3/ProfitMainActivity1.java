package com.by.yuquan.app.myselft.profit.v3;

/**
 * The same earnings screen, bound through its own binding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
