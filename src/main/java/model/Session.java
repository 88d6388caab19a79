package model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Session {
	private int id;
	private Date dateDebut;
	private Date dateFin;
	private int repetition = 1;
	private Enseignant createur;
	private Promotion promotion;
	private Module module;
	private QCM qcm;
	
	/**
	 * Carries the reference date the rejected end date failed against: the current time or
	 * dateDebut.
	 */
	public class InvalidDate extends Exception {
		private static final long serialVersionUID = 1L;
		private Date date;
		
		public InvalidDate(Date d) {
			date = d;
		}
		public Date getDate() {
			return date;
		}
	};
	
	/**
	 * @describe session de qcm
	 * 
	 * @param dateDebut begin date
	 * @param dateFin end Date
	 * @param repetition number of repetition
	 * @param createur Enseignant
	 * @param promotion promotion
	 * @param module module
	 * @param qcm qcm
	 */
	public Session(Date dateDebut, Date dateFin, int repetition, Enseignant createur,
			Promotion promotion, Module module, QCM qcm) {
		super();
		this.dateDebut = dateDebut;
		this.dateFin = dateFin;
		this.repetition = repetition;
		this.createur = createur;
		this.promotion = promotion;
		this.module = module;
		this.qcm = qcm;
		// Identity hash, since hashCode is not overridden; use the id-taking constructor to keep a
		// stored id.
		this.id = hashCode();
	}
	
	/**
	 * @describe session de qcm
	 * Ce constructeur requiert le paramètre id qui permettra d'affecter l'id à défaut de le créer.
	 * Si l'id vaut 0, le hashCode de la session est utilisé comme id.
	 * 
	 * @param dateDebut begin date
	 * @param dateFin end Date
	 * @param repetition number of repetition
	 * @param createur Enseignant
	 * @param promotion promotion
	 * @param module module
	 * @param qcm qcm
	 */
	public Session(int id, Date dateDebut, Date dateFin, int repetition, Enseignant createur,
			Promotion promotion, Module module, QCM qcm) {
		super();
		this.dateDebut = dateDebut;
		this.dateFin = dateFin;
		this.repetition = repetition;
		this.createur = createur;
		this.promotion = promotion;
		this.module = module;
		this.qcm = qcm;
		if (id==0) {
			this.id = hashCode();
		} else {
			this.id = id;
		}
		
	}

	public Promotion getPromotion() {
		return promotion;
	}

	public void setPromotion(Promotion promotion) {
		this.promotion = promotion;
	}

	public QCM getQcm() {
		return qcm;
	}

	public void setQcm(QCM qcm) {
		this.qcm = qcm;
	}

	public Module getModule() {
		return module;
	}

	public void setModule(Module module) {
		this.module = module;
	}

	public Date getDateDebut() {
		return dateDebut;
	}

	public void setDateDebut(Date dateDebut) {
		this.dateDebut = dateDebut;
	}

	public Date getDateFin() {
		return dateFin;
	}

	/**
	 * Constructors do not run these checks; only this setter does. A past end date is reported
	 * against now first, even if it also precedes dateDebut.
	 */
	public void setDateFin(Date dateFin) throws InvalidDate {
		Date now = new Date();
		if(dateFin.before(now)) {
			throw new InvalidDate(now);
		}
		if(dateFin.before(this.dateDebut)) {
			throw new InvalidDate(dateDebut);
		}
		this.dateFin = dateFin;
	}

	public int getRepetition() {
		return repetition;
	}

	public void setRepetition(int repetition) {
		this.repetition = repetition;
	}

	public Enseignant getCreateur() {
		return createur;
	}

	public void setCreateur(Enseignant createur) {
		this.createur = createur;
	}
	
	public int getId() {
		return this.id;
	}
	
	public boolean isEnCours() {
		Date now = new Date();
		// Strict bounds: at exactly dateDebut or dateFin the session is not in progress. Both
		// dates must be non-null.
		if(this.dateDebut.before(now) && this.dateFin.after(now)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Needs qcm, module, promotion and both dates non-null; dates print as two-digit day and month
	 * followed by a four-digit year.
	 */
	public String toString() {
		DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		
		String str = "QCM \'"+qcm.getLibelle()+"\'";
		str += " (\'"+module.getLibelle()+"\' pour "+promotion.getLibelle()+")";
		str += " du "+dateFormat.format(this.dateDebut);
		str += " au "+dateFormat.format(this.dateFin);
		return str;
	}

}
