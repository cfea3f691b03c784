/*
 * Evaluates a Gaussian curve in x whose width is set by sigma, with the result clamped to [-1, 1].
 */
package unnamed;

class GaussianKernel {
	
	private double sigma;
	private double norm, scale, denom;
	
	public GaussianKernel(double sigma) {
		this.sigma = sigma;
		norm = 1.0;
		updateConstants();
		// This takes two passes: with norm at 1 the first sets scale to √(2π)/σ, norm then takes
		// that value, and the second pass makes scale 1. For σ=2, denom is 16 and
		// gaussian(4)=e⁻¹≈0.368.
		norm = gaussian(0.0);
		updateConstants();
	}
	
	private void updateConstants() {
		scale = Math.sqrt(2.0 * Math.PI) / this.sigma / norm;
		denom = 4.0 * this.sigma * this.sigma;
	}
	
	public double evaluateClamped(double x) {
		return Math.max(-1.0, Math.min(1.0, gaussian(x)));
	}
	
	private double gaussian(double x) {
		return scale * Math.exp(- x * x / denom);
	}
}
